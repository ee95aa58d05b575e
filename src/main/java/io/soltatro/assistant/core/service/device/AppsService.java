/*
 * Handles requests to install, launch or uninstall an app, choosing the action by which localized
 * keyword list the question contains. For install it opens a store search for the remaining words.
 * For run and uninstall it matches those words against the labels of installed apps through
 * searchForApp. One match sets the action as the auto-run intent, several matches produce a list
 * of cards that each carry their own Command, and no match yields a not-found text. Uninstall goes
 * through the app's system details settings page built by getUninstallIntent.
 */
package io.soltatro.assistant.core.service.device;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;

import io.soltatro.assistant.App;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.service.base.SoltatroLocalService;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppsService extends SoltatroLocalService {

    @Override
    public Observable<Boolean> canAnswer(final Question question) {
        // True when any of the three keyword arrays occurs in the question; answer then repeats
        // the same tests to pick its branch.
        return Observable.just(
                question.containsOne(getLocalizedStringArray(R.array.s_apps_install_keywords)) ||
                question.containsOne(getLocalizedStringArray(R.array.s_apps_run_keywords)) ||
                question.containsOne(getLocalizedStringArray(R.array.s_apps_uninstall_keywords))
            );
    }

    @Override
    public Observable<Answer> answer(final Question question) {
        return Observable.just(question)
                .map(new Function<Question, Answer>() {
                    @Override
                    public Answer apply(Question question) throws Exception {
                        // Branches are tested in the order install, run, uninstall, so a question
                        // holding keywords from more than one list takes the first; if none match,
                        // this Answer is returned with no items.
                        Answer answer = new Answer();

                        // install app
                        if (question.containsOne(getLocalizedStringArray(R.array.s_apps_install_keywords))) {
                            // The keywords are stripped and the rest lowercased, so the remaining
                            // text serves as the app name; the same is done in the other two
                            // branches.
                            String app = question.removeWords(getLocalizedStringArray(R.array.s_apps_install_keywords)).toLowerCase();
                            // The name goes unchanged into a store search URI set as the auto-run
                            // intent, and the text item echoes the searched name.
                            answer.setAutoRun(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=" + app)));
                            answer.addItem(new AnswerItem()
                                    .setTextAndSpeech(getLocalizedString(R.string.s_apps_answer_install, app)));

                        // run app
                        } else if (question.containsOne(getLocalizedStringArray(R.array.s_apps_run_keywords))) {
                            String app = question.removeWords(getLocalizedStringArray(R.array.s_apps_run_keywords)).toLowerCase();

                            List<ApplicationInfo> matchingApps = searchForApp(app);

                            // A label must equal the name exactly after lowercasing, e.g. "maps"
                            // finds an app labelled "Maps", but "map" finds nothing and lands
                            // here.
                            if (matchingApps.size() == 0) {
                                answer.addItem(new AnswerItem().setText(getLocalizedString(R.string.s_apps_not_found, app)));

                            } else if (matchingApps.size() == 1) {
                                // With a single match, the app's launch intent runs automatically
                                // and the reply is spoken. An app without a launcher activity has
                                // none and counts as not found.
                                Intent intent = App.context.getPackageManager().getLaunchIntentForPackage(matchingApps.get(0).packageName);
                                if (intent == null) {
                                    answer.addItem(new AnswerItem().setText(getLocalizedString(R.string.s_apps_not_found, app)));
                                } else {
                                    answer.setAutoRun(intent);
                                    answer.addItem(new AnswerItem().setTextAndSpeech(getLocalizedString(R.string.s_apps_answer_running, matchingApps.get(0).loadLabel(App.context.getPackageManager()).toString())));
                                }

                            } else {
                                // Several installed apps carry the same label, so a container item
                                // holds one card per match for the user to choose from.
                                AnswerItem appList = new AnswerItem()
                                        .setType(3);
                                ObservableArrayList<AnswerItem> apps = new ObservableArrayList<>();
                                for (int i = 0; i < matchingApps.size(); i++) {
                                    // The image URI is built from the package name and the app's
                                    // icon resource id, pointing at the drawable inside that app's
                                    // own package; the label is loaded again for the title.
                                    apps.add(new AnswerItem()
                                            .setTitle(matchingApps.get(i).loadLabel(App.context.getPackageManager()).toString())
                                            .setType(io.soltatro.sdk.model.AnswerItem.TYPE_CARD)
                                            .setImage(Uri.parse("android.resource://" + matchingApps.get(i).packageName + "/" + matchingApps.get(i).icon))
                                            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                                            .setCommand(new Command(App.context.getPackageManager().getLaunchIntentForPackage(matchingApps.get(i).packageName))));
                                }
                                appList.setItems(apps);
                                answer.addItem(appList);

                            }

                        // uninstall app
                        } else if (question.containsOne(getLocalizedStringArray(R.array.s_apps_uninstall_keywords))) {
                            String app = question.removeWords(getLocalizedStringArray(R.array.s_apps_uninstall_keywords)).toLowerCase();

                            List<ApplicationInfo> matchingApps = searchForApp(app);

                            if (matchingApps.size() == 0) {
                                answer.addItem(new AnswerItem().setText(getLocalizedString(R.string.s_apps_not_found, app)));

                            } else if (matchingApps.size() == 1) {
                                // A single match sets that app's details page as the auto-run
                                // intent, and the reply names the app by its label rather than by
                                // the typed words.
                                answer.setAutoRun(getUninstallIntent(matchingApps.get(0)));
                                answer.addItem(new AnswerItem().setTextAndSpeech(getLocalizedString(R.string.s_apps_answer_uninstall, matchingApps.get(0).loadLabel(App.context.getPackageManager()).toString())));
                            } else {
                                // Same card list as for running, but each card's Command carries
                                // the details-page intent instead of a launch intent.
                                AnswerItem appList = new AnswerItem()
                                        .setType(3);
                                ObservableArrayList<AnswerItem> apps = new ObservableArrayList<>();
                                for (int i = 0; i < matchingApps.size(); i++) {
                                    apps.add(new AnswerItem()
                                            .setTitle(matchingApps.get(i).loadLabel(App.context.getPackageManager()).toString())
                                            .setType(io.soltatro.sdk.model.AnswerItem.TYPE_CARD)
                                            .setImage(Uri.parse("android.resource://" + matchingApps.get(i).packageName + "/" + matchingApps.get(i).icon))
                                            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                                            .setCommand(new Command(getUninstallIntent(matchingApps.get(i)))));
                                }
                                appList.setItems(apps);
                                answer.addItem(appList);
                            }
                        }

                        return answer;
                    }
                });
    }

    private Intent getUninstallIntent(ApplicationInfo app) {
        // Opens the system details page of the package, from which the user can uninstall; the
        // data URI has the form package:<name> with no fragment.
        Intent uinstall = new Intent();
        uinstall.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        uinstall.setData(Uri.fromParts("package", app.packageName, null));
        return uinstall;
    }

    private List<ApplicationInfo> searchForApp(String app) {
        // Flag 0 requests no extra metadata; the whole installed list is scanned and each label is
        // loaded, so the cost grows with the number of installed apps.
        List<ApplicationInfo> apps = App.context.getPackageManager().getInstalledApplications(0);
        List<ApplicationInfo> matchingApps = new ArrayList<>();

        for (int i = 0; i < apps.size(); i++) {
            // Case is ignored only by lowercasing both sides, with no partial matching; apps
            // sharing a label are all returned, in the package manager's list order.
            if (app.equals(apps.get(i).loadLabel(App.context.getPackageManager()).toString().toLowerCase())) {
                matchingApps.add(apps.get(i));
            }
        }

        return matchingApps;
    }


    @Override
    protected int getKeywords() {
        // Returns 0 in place of a keyword array resource; canAnswer above does its own keyword
        // checks.
        return 0;
    }

    @Override
    protected int initIcon() {
        return R.drawable.ic_service_apps;
    }

    @Override
    protected int initName() {
        return R.string.s_apps_name;
    }

    @Override
    protected int initDescription() {
        return R.string.s_apps_description;
    }

    @Override
    protected int initSamples() {
        return R.array.s_apps_samples;
    }

}
