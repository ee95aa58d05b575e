/*
 * RecyclerView item animator that keeps every add, remove, move and change animation from
 * DefaultItemAnimator unchanged.
 */
package io.soltatro.assistant.android.view;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class SoltatroItemAnimator extends DefaultItemAnimator {
}
