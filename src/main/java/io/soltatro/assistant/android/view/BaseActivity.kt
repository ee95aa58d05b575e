/*
 * Adds nothing to MvvmActivity; it only passes the binding and view-model types through.
 */
package io.soltatro.assistant.android.view

import androidx.databinding.ViewDataBinding
import framework.view.MvvmActivity
import framework.viewmodel.BaseViewModel

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : MvvmActivity<B, VM>() {}
