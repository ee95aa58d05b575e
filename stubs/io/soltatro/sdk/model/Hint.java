// Stand-in for the plugin SDK: a suggestion shown under an answer item, with the command it runs.
package io.soltatro.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Hint implements Parcelable {

    private final String title;
    private final Command command;

    public Hint(String title, Command command) {
        this.title = title;
        this.command = command;
    }

    protected Hint(Parcel in) {
        title = in.readString();
        command = in.readParcelable(Command.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public Command getCommand() {
        return command;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(command, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Hint> CREATOR = new Creator<Hint>() {
        @Override
        public Hint createFromParcel(Parcel in) {
            return new Hint(in);
        }

        @Override
        public Hint[] newArray(int size) {
            return new Hint[size];
        }
    };
}
