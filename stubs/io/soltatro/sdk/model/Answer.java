// Stand-in for the plugin SDK: a plugin's answer: its items, an optional intent to start at once,
// and whether the app listens again after speaking it.
package io.soltatro.sdk.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Answer implements Parcelable {

    private Intent autoRun;
    private boolean autoListen;
    private final List<AnswerItem> items;

    public Answer() {
        items = new ArrayList<>();
    }

    protected Answer(Parcel in) {
        autoRun = in.readParcelable(Intent.class.getClassLoader());
        autoListen = in.readInt() != 0;
        items = in.createTypedArrayList(AnswerItem.CREATOR);
    }

    public Intent getAutoRun() {
        return autoRun;
    }

    public Answer setAutoRun(Intent autoRun) {
        this.autoRun = autoRun;
        return this;
    }

    public boolean getAutoListen() {
        return autoListen;
    }

    public Answer setAutoListen(boolean autoListen) {
        this.autoListen = autoListen;
        return this;
    }

    /**
     * Never null.
     */
    public List<AnswerItem> getItems() {
        return items;
    }

    public Answer addItem(AnswerItem item) {
        items.add(item);
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(autoRun, flags);
        dest.writeInt(autoListen ? 1 : 0);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
