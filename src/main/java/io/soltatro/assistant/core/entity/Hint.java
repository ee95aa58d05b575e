/*
 * Holds an observable title and an optional command for a list row that data binding draws with
 * the item_hint layout. getIntent hands back the command's intent when there is one, and the
 * service that produced the hint can be attached or swapped later.
 */
package io.soltatro.assistant.core.entity;

import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import framework.viewmodel.RecyclerItem;

import io.soltatro.assistant.R;
import io.soltatro.sdk.model.Command;

/**
 * A Hint with a title and the command to perform on click.
 */
public class Hint extends BaseObservable implements RecyclerItem {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Command> command = new ObservableField<>();

    private ServiceMeta service;

    /**
     * Title-only hints have no command and no service, so getIntent returns null and getService
     * returns null for them.
     */
    public Hint(String title) {
        this.title.set(title);
    }

    public Hint(String title, Command command, ServiceMeta service) {
        this.title.set(title);
        this.command.set(command);
        this.service = service;
    }

    public Intent getIntent() {
        if (this.command.get() != null) {
            return this.command.get().getIntent();
        } else return null;

    }

    public ServiceMeta getService() {
        return service;
    }

    public void setService(ServiceMeta service) {
        this.service = service;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hint;
    }
}
