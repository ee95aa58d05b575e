/*
 * Base class for the assistant's answering services. A subclass decides in canAnswer whether it
 * handles a Question and builds an Observable of Answer in answer. The class holds a ServiceMeta
 * that is set from outside through setMeta, an int state that reset returns to STATE_IDLE, and the
 * application Context captured at construction. User actions reach it through onClick, onHintClick
 * and command, whose defaults do nothing or return null. The permission helpers publish a
 * PermissionsAnswer when access is missing, and the localisation helpers read from
 * App.localizedContext rather than the captured context.
 */
package io.soltatro.assistant.core.service.base;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.soltatro.assistant.App;
import io.soltatro.assistant.core.Soltatro;
import io.soltatro.assistant.core.entity.Hint;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.answer.PermissionsAnswer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.sdk.SoltatroSDK;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;

public abstract class BaseSoltatroService {

    // service state
    public static final int STATE_IDLE = 0;

    // meta info
    private ServiceMeta meta;

    // properties
    private int state = STATE_IDLE;

    // tools
    private Context context;

    public BaseSoltatroService() {
        // Captured once, so App.context must already be set when any service is constructed; a
        // later change to App.context is not seen through getContext.
        context = App.context;
    }

    // get info
    public ServiceMeta getMeta() {
        return meta;
    }

    public void setMeta(ServiceMeta serviceMeta) {
        this.meta = serviceMeta;
    }

    public int[] getApiVersion() {
        return SoltatroSDK.getApiVersion();
    }

    public int getState() {
        return state;
    }

    /**
     * STATE_IDLE is the only state constant declared here, so any other value comes from whoever
     * calls setState.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void reset() {
        this.state = STATE_IDLE;
    }

    protected void publish(Answer answer) {
        Soltatro.INSTANCE.publish(answer);
    }


    // talking with interpreter
    public abstract Observable<Boolean> canAnswer(Question question);

    public abstract Observable<Answer> answer(Question question);


    // receiving user actions
    public void onClick(AnswerItem answerItem) throws Exception {}

    /**
     * The default returns null, not an empty Observable; a subclass overrides this or command to
     * react to hints and commands, as CallService does with command.
     */
    public Observable<Answer> onHintClick(Hint hint) {
        return null;
    }

    public Observable<Answer> command(Command command) throws Exception {
        return null;
    }


    // shortcuts for meta attributes
    public String getServiceId() {
        // Returns a fixed placeholder text instead of failing while no meta has been set, so this
        // is the one shortcut usable before setMeta.
        if (getMeta() != null) {
            return getMeta().getServiceId();
        }

        return "Plugin Connection Error";
    }

    /**
     * Unlike getServiceId, this and the shortcuts below dereference meta directly, so setMeta must
     * have run first.
     */
    public String getPackageName() {
        return getMeta().getPackageName();
    }

    public String getName() {
        return getMeta().getName();
    }

    public boolean hasSettings() {
        return getMeta().getHasSettings();
    }

    public String getAuthor() {
        return getMeta().getAuthor();
    }

    public String getDescription() {
        return getMeta().getDescription();
    }

    public String[] getSamples() {
        return getMeta().getSamples();
    }

    public void showSettings(Context context) {}


    // permissions

    /**
     * This method checks if permission is granted and requests it if not.
     */
    protected boolean requestPermission(String permission, String explanation) {
        // check and request permission
        boolean allowed = ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
        // When access is refused, the request goes out through Soltatro.INSTANCE.publish with the
        // explanation, and false tells the caller to skip the guarded work for now.
        if (!allowed) {
            Soltatro.INSTANCE.publish(new PermissionsAnswer(permission, explanation));
        } else {
            return true;
        }

        return false;
    }

    /**
     * This method checks if permissions are granted and requests them if not.
     */
    protected boolean requestPermissions(String[] permissions, String explanation) {
        // check and request permission
        for (String permission : permissions) {
            // Stops at the first permission that is not granted; the published PermissionsAnswer
            // carries the whole array, not only the missing entry. An empty array returns true
            // without publishing anything.
            boolean allowed = ContextCompat.checkSelfPermission(App.context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!allowed) {
                Soltatro.INSTANCE.publish(new PermissionsAnswer(permissions, explanation));
                return false;
            }
        }

        return true;
    }


    // context
    public Context getContext() {
        return context;
    }

    public Context getLocalizedContext() {
        return App.localizedContext;
    }


    // localisation

    protected String getLocalizedString(int stringId, Object... params) {
        // Uses the localized context, not the one captured in the constructor; params fill the
        // string's format placeholders, e.g. a resource "Hello %s" with "friend" gives "Hello
        // friend".
        return App.localizedContext.getString(stringId, params);
    }

    protected String getLocalizedString(int stringId) {
        return App.localizedContext.getString(stringId);
    }

    protected String[] getLocalizedStringArray(int arrayId) {
        return App.localizedContext.getResources().getStringArray(arrayId);
    }

    protected String getLocalizedQuantityString(int quantityStringId, int quantity) {
        // The quantity only picks the plural form; it is not passed as a format argument.
        return App.localizedContext.getResources().getQuantityString(quantityStringId, quantity);
    }

}
