// Stand-in for the plugin SDK: what an answer item or hint does when tapped, either an Intent the
// app starts or an action its service handles, with extras.
package io.soltatro.sdk.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Command implements Parcelable {

    private final String action;
    private final Intent intent;
    private final Bundle extras;

    public Command(String action) {
        this.action = action;
        this.intent = null;
        this.extras = new Bundle();
    }

    public Command(Intent intent) {
        this.action = null;
        this.intent = intent;
        this.extras = new Bundle();
    }

    protected Command(Parcel in) {
        action = in.readString();
        intent = in.readParcelable(Intent.class.getClassLoader());
        extras = in.readBundle(Command.class.getClassLoader());
    }

    /**
     * The action of an action command; null for an intent command.
     */
    public String getAction() {
        return action;
    }

    /**
     * The intent of an intent command; null for an action command.
     */
    public Intent getIntent() {
        return intent;
    }

    public void putString(String key, String value) {
        extras.putString(key, value);
    }

    public String getString(String key) {
        return extras.getString(key);
    }

    public void putLong(String key, long value) {
        extras.putLong(key, value);
    }

    public long getLong(String key) {
        return extras.getLong(key);
    }

    public void putInt(String key, int value) {
        extras.putInt(key, value);
    }

    public int getInt(String key) {
        return extras.getInt(key);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeParcelable(intent, flags);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Command> CREATOR = new Creator<Command>() {
        @Override
        public Command createFromParcel(Parcel in) {
            return new Command(in);
        }

        @Override
        public Command[] newArray(int size) {
            return new Command[size];
        }
    };
}
