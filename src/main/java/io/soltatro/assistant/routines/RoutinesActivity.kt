/*
 * Routines screen that gives MvvmActivity its layout resource and RoutinesActivityVM class and
 * adds no behavior of its own.
 */
package io.soltatro.assistant.routines

import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.databinding.ActivityRoutinesBinding
import kotlin.reflect.KClass

class RoutinesActivity: MvvmActivity<ActivityRoutinesBinding, RoutinesActivityVM>() {

    override val layoutId: Int = R.layout.activity_routines
    override val viewModelClass: KClass<RoutinesActivityVM> = RoutinesActivityVM::class

}
