/*
 * Maps this app's layout resources to their binding classes for the androidx data binding library.
 * A static SparseIntArray turns each R.layout id into a small local index from 1 to 50.
 * getDataBinder switches on that index, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and constructs the matching binding with the given component and view.
 * Two holder classes, loaded on first use, answer the reverse questions: getLayoutId maps such a
 * tag string back to its R.layout id, and convertBrIdToString maps a numeric bindable-property id
 * to its name. All tables are filled once in static initializers and only read afterwards.
 */
package io.soltatro.assistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.databinding.ActivityAddApiServiceBindingImpl;
import io.soltatro.assistant.databinding.ActivityApiServiceSettingsBindingImpl;
import io.soltatro.assistant.databinding.ActivityBillingBindingImpl;
import io.soltatro.assistant.databinding.ActivityCalendarServiceSettingsBindingImpl;
import io.soltatro.assistant.databinding.ActivityHttpRequestEditorBindingImpl;
import io.soltatro.assistant.databinding.ActivityHttpSettingsBindingImpl;
import io.soltatro.assistant.databinding.ActivityMainBindingImpl;
import io.soltatro.assistant.databinding.ActivityOnboardingBindingImpl;
import io.soltatro.assistant.databinding.ActivityRoutinesBindingImpl;
import io.soltatro.assistant.databinding.ActivityRssEditorBindingImpl;
import io.soltatro.assistant.databinding.ActivityRssSettingsBindingImpl;
import io.soltatro.assistant.databinding.ActivityServiceDetailBindingImpl;
import io.soltatro.assistant.databinding.ActivityServicesBindingImpl;
import io.soltatro.assistant.databinding.ActivitySettingsBindingImpl;
import io.soltatro.assistant.databinding.ActivitySettingsMultilanguageBindingImpl;
import io.soltatro.assistant.databinding.FragmentOnboardingDoneBindingImpl;
import io.soltatro.assistant.databinding.FragmentOnboardingPluginsBindingImpl;
import io.soltatro.assistant.databinding.FragmentOnboardingSpeechRecognitionBindingImpl;
import io.soltatro.assistant.databinding.FragmentOnboardingSpeechRecognitionMultilanguageBindingImpl;
import io.soltatro.assistant.databinding.FragmentOnboardingTtsBindingImpl;
import io.soltatro.assistant.databinding.FragmentOnboardingTtsMultilanguageBindingImpl;
import io.soltatro.assistant.databinding.FragmentOnboardingWelcomeBindingImpl;
import io.soltatro.assistant.databinding.FragmentServicesBindingImpl;
import io.soltatro.assistant.databinding.ItemApiSettingBindingImpl;
import io.soltatro.assistant.databinding.ItemAudioBindingImpl;
import io.soltatro.assistant.databinding.ItemCalendarSettingsBindingImpl;
import io.soltatro.assistant.databinding.ItemCardBindingImpl;
import io.soltatro.assistant.databinding.ItemCardImageBindingImpl;
import io.soltatro.assistant.databinding.ItemCarouselItemLargeBindingImpl;
import io.soltatro.assistant.databinding.ItemCarouselItemMediumBindingImpl;
import io.soltatro.assistant.databinding.ItemCarouselItemSmallBindingImpl;
import io.soltatro.assistant.databinding.ItemCarouselLargeBindingImpl;
import io.soltatro.assistant.databinding.ItemCarouselMediumBindingImpl;
import io.soltatro.assistant.databinding.ItemCarouselSmallBindingImpl;
import io.soltatro.assistant.databinding.ItemConversationBindingImpl;
import io.soltatro.assistant.databinding.ItemHintBindingImpl;
import io.soltatro.assistant.databinding.ItemHintsBindingImpl;
import io.soltatro.assistant.databinding.ItemHttpClientHeaderBindingImpl;
import io.soltatro.assistant.databinding.ItemHttpRequestBindingImpl;
import io.soltatro.assistant.databinding.ItemQuestionBindingImpl;
import io.soltatro.assistant.databinding.ItemRssBindingImpl;
import io.soltatro.assistant.databinding.ItemServiceBindingImpl;
import io.soltatro.assistant.databinding.ItemServicesBindingImpl;
import io.soltatro.assistant.databinding.ItemSkuBindingImpl;
import io.soltatro.assistant.databinding.ItemSourceBindingImpl;
import io.soltatro.assistant.databinding.ItemTtsBindingImpl;
import io.soltatro.assistant.databinding.ItemVideoBindingImpl;
import io.soltatro.assistant.databinding.ItemWikipediaImageBindingImpl;
import io.soltatro.assistant.databinding.SettingsTitleSubtitleBindingImpl;
import io.soltatro.assistant.databinding.ViewServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every lookup goes through the static tables below, so one
 * instance behaves the same as any other. A layout is handled in four places that must stay in
 * step: a LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and its tag entry in InnerLayoutIdLookup. A constant and put without a case makes
 * getDataBinder fall through to null for that layout.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats that 0 as a layout this mapper does not handle. An index of 0 here
     * would make its layout unreachable. The values only serve as switch labels and lookup values
     * inside this class, so they must be distinct but carry no meaning elsewhere.
     */
    private static final int LAYOUT_ACTIVITYADDAPISERVICE = 1;

    private static final int LAYOUT_ACTIVITYAPISERVICESETTINGS = 2;

    private static final int LAYOUT_ACTIVITYBILLING = 3;

    private static final int LAYOUT_ACTIVITYCALENDARSERVICESETTINGS = 4;

    private static final int LAYOUT_ACTIVITYHTTPREQUESTEDITOR = 5;

    private static final int LAYOUT_ACTIVITYHTTPSETTINGS = 6;

    private static final int LAYOUT_ACTIVITYMAIN = 7;

    private static final int LAYOUT_ACTIVITYONBOARDING = 8;

    private static final int LAYOUT_ACTIVITYROUTINES = 9;

    private static final int LAYOUT_ACTIVITYRSSEDITOR = 10;

    private static final int LAYOUT_ACTIVITYRSSSETTINGS = 11;

    private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 12;

    private static final int LAYOUT_ACTIVITYSERVICES = 13;

    private static final int LAYOUT_ACTIVITYSETTINGS = 14;

    private static final int LAYOUT_ACTIVITYSETTINGSMULTILANGUAGE = 15;

    /**
     * The fragment layouts follow the activity layouts and take 16 through 23. Across all groups
     * the numbering follows the alphabetical order of the layout names, which keeps the constants,
     * the puts and the switch cases in the same sequence and easy to cross-check against each
     * other.
     */
    private static final int LAYOUT_FRAGMENTONBOARDINGDONE = 16;

    private static final int LAYOUT_FRAGMENTONBOARDINGPLUGINS = 17;

    private static final int LAYOUT_FRAGMENTONBOARDINGSPEECHRECOGNITION = 18;

    private static final int LAYOUT_FRAGMENTONBOARDINGSPEECHRECOGNITIONMULTILANGUAGE = 19;

    private static final int LAYOUT_FRAGMENTONBOARDINGTTS = 20;

    private static final int LAYOUT_FRAGMENTONBOARDINGTTSMULTILANGUAGE = 21;

    private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 22;

    private static final int LAYOUT_FRAGMENTSERVICES = 23;

    /**
     * Item layouts take 24 through 48, the largest group, still in alphabetical order of layout
     * name.
     */
    private static final int LAYOUT_ITEMAPISETTING = 24;

    private static final int LAYOUT_ITEMAUDIO = 25;

    private static final int LAYOUT_ITEMCALENDARSETTINGS = 26;

    private static final int LAYOUT_ITEMCARD = 27;

    private static final int LAYOUT_ITEMCARDIMAGE = 28;

    private static final int LAYOUT_ITEMCAROUSELITEMLARGE = 29;

    private static final int LAYOUT_ITEMCAROUSELITEMMEDIUM = 30;

    private static final int LAYOUT_ITEMCAROUSELITEMSMALL = 31;

    private static final int LAYOUT_ITEMCAROUSELLARGE = 32;

    private static final int LAYOUT_ITEMCAROUSELMEDIUM = 33;

    private static final int LAYOUT_ITEMCAROUSELSMALL = 34;

    private static final int LAYOUT_ITEMCONVERSATION = 35;

    private static final int LAYOUT_ITEMHINT = 36;

    private static final int LAYOUT_ITEMHINTS = 37;

    private static final int LAYOUT_ITEMHTTPCLIENTHEADER = 38;

    private static final int LAYOUT_ITEMHTTPREQUEST = 39;

    private static final int LAYOUT_ITEMQUESTION = 40;

    private static final int LAYOUT_ITEMRSS = 41;

    private static final int LAYOUT_ITEMSERVICE = 42;

    private static final int LAYOUT_ITEMSERVICES = 43;

    private static final int LAYOUT_ITEMSKU = 44;

    private static final int LAYOUT_ITEMSOURCE = 45;

    private static final int LAYOUT_ITEMTTS = 46;

    private static final int LAYOUT_ITEMVIDEO = 47;

    private static final int LAYOUT_ITEMWIKIPEDIAIMAGE = 48;

    private static final int LAYOUT_SETTINGSTITLESUBTITLE = 49;

    /**
     * settings_title_subtitle and view_service close the range at 49 and 50. 50 is also the entry
     * count and the initial capacity of both layout tables, INTERNAL_LAYOUT_ID_LOOKUP and
     * InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_VIEWSERVICE = 50;

    /**
     * Keyed by the app's R.layout resource id and valued by the local index above. SparseIntArray
     * keeps its int keys sorted and finds them by binary search without boxing. The initial
     * capacity of 50 equals the number of puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

    static {
        // Each put pairs a resource id with its local index, and put replaces any earlier value
        // for the same key, so listing a layout twice would keep only the later index. The static
        // block runs once, when the class is initialized, before any getDataBinder call can read
        // the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_add_api_service, LAYOUT_ACTIVITYADDAPISERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_api_service_settings, LAYOUT_ACTIVITYAPISERVICESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_calendar_service_settings, LAYOUT_ACTIVITYCALENDARSERVICESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_http_request_editor, LAYOUT_ACTIVITYHTTPREQUESTEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_http_settings, LAYOUT_ACTIVITYHTTPSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_routines, LAYOUT_ACTIVITYROUTINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_rss_editor, LAYOUT_ACTIVITYRSSEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_rss_settings, LAYOUT_ACTIVITYRSSSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_services, LAYOUT_ACTIVITYSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.activity_settings_multilanguage, LAYOUT_ACTIVITYSETTINGSMULTILANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_onboarding_done, LAYOUT_FRAGMENTONBOARDINGDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_onboarding_plugins, LAYOUT_FRAGMENTONBOARDINGPLUGINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_onboarding_speech_recognition, LAYOUT_FRAGMENTONBOARDINGSPEECHRECOGNITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_onboarding_speech_recognition_multilanguage, LAYOUT_FRAGMENTONBOARDINGSPEECHRECOGNITIONMULTILANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_onboarding_tts, LAYOUT_FRAGMENTONBOARDINGTTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_onboarding_tts_multilanguage, LAYOUT_FRAGMENTONBOARDINGTTSMULTILANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_onboarding_welcome, LAYOUT_FRAGMENTONBOARDINGWELCOME);
        // fragment_services maps to 23, while activity_services maps to 13 and item_services to
        // 43. The three share a suffix but are separate resources with separate ids, indices and
        // binding classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_api_setting, LAYOUT_ITEMAPISETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_audio, LAYOUT_ITEMAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_calendar_settings, LAYOUT_ITEMCALENDARSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_card, LAYOUT_ITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_card_image, LAYOUT_ITEMCARDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_carousel_item_large, LAYOUT_ITEMCAROUSELITEMLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_carousel_item_medium, LAYOUT_ITEMCAROUSELITEMMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_carousel_item_small, LAYOUT_ITEMCAROUSELITEMSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_carousel_large, LAYOUT_ITEMCAROUSELLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_carousel_medium, LAYOUT_ITEMCAROUSELMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_carousel_small, LAYOUT_ITEMCAROUSELSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
        // item_hint (36) and item_hints (37) are separate layouts whose names differ by one
        // letter. Each has its own index and, below, its own tag and binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_hint, LAYOUT_ITEMHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_hints, LAYOUT_ITEMHINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_http_client_header, LAYOUT_ITEMHTTPCLIENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_http_request, LAYOUT_ITEMHTTPREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_question, LAYOUT_ITEMQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_rss, LAYOUT_ITEMRSS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_service, LAYOUT_ITEMSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_services, LAYOUT_ITEMSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_sku, LAYOUT_ITEMSKU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_source, LAYOUT_ITEMSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_tts, LAYOUT_ITEMTTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.item_wikipedia_image, LAYOUT_ITEMWIKIPEDIAIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.settings_title_subtitle, LAYOUT_SETTINGSTITLESUBTITLE);
        // After this last put the table holds 50 entries, one per LAYOUT_ constant, and nothing in
        // this class writes to it again.
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.soltatro.assistant.R.layout.view_service, LAYOUT_VIEWSERVICE);
    }

    /**
     * Returns a new binding for view when layoutId is one of the 50 layouts listed above, or null
     * when it is not. For a listed layout the view's tag must equal the "layout/<name>_0" string
     * for that exact layout. A null tag throws RuntimeException, and any other non-matching value
     * throws IllegalArgumentException naming the layout and the received tag. Each successful call
     * constructs a new binding object and passes component to it as given.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unlisted layoutId yields 0 here, the SparseIntArray default for a missing key, which
        // the next test treats as not handled by this mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only indices 1 to 50 pass this test, and each of them has a case below that either
        // returns or throws. So for a listed layout the switch always ends the call, and the final
        // return null is reached only for unlisted ids.
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch, so the null check applies to every layout
            // alike and gives a message distinct from the per-layout invalid-tag message.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag raises a plain RuntimeException, while a wrong tag raises
                // IllegalArgumentException, a subclass of it. Code that catches only
                // IllegalArgumentException will not catch this case.
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Worked example: layoutId R.layout.item_card gives index 27, so case LAYOUT_ITEMCARD
            // runs. A tag of "layout/item_card_0" returns an ItemCardBindingImpl, while
            // "layout/item_card_image_0" or "layout/item_card_1" throws IllegalArgumentException
            // with that received value in the message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDAPISERVICE: {
                    // equals is called on the literal, so a tag object that is not a String simply
                    // fails the match instead of raising ClassCastException. In every case the
                    // "_0" suffix is the only one accepted for the layout.
                    if ("layout/activity_add_api_service_0".equals(tag)) {
                        return new ActivityAddApiServiceBindingImpl(component, view);
                    }
                    // Thrown rather than returning null, so a known layout id paired with the
                    // wrong root view fails at once. The message shows the received tag through
                    // string concatenation, which uses its toString.
                    throw new java.lang.IllegalArgumentException("The tag for activity_add_api_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPISERVICESETTINGS: {
                    if ("layout/activity_api_service_settings_0".equals(tag)) {
                        return new ActivityApiServiceSettingsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_api_service_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBILLING: {
                    if ("layout/activity_billing_0".equals(tag)) {
                        return new ActivityBillingBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALENDARSERVICESETTINGS: {
                    if ("layout/activity_calendar_service_settings_0".equals(tag)) {
                        return new ActivityCalendarServiceSettingsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_calendar_service_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHTTPREQUESTEDITOR: {
                    if ("layout/activity_http_request_editor_0".equals(tag)) {
                        return new ActivityHttpRequestEditorBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_http_request_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHTTPSETTINGS: {
                    if ("layout/activity_http_settings_0".equals(tag)) {
                        return new ActivityHttpSettingsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_http_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDING: {
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new ActivityOnboardingBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROUTINES: {
                    if ("layout/activity_routines_0".equals(tag)) {
                        return new ActivityRoutinesBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_routines is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRSSEDITOR: {
                    if ("layout/activity_rss_editor_0".equals(tag)) {
                        return new ActivityRssEditorBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_rss_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRSSSETTINGS: {
                    if ("layout/activity_rss_settings_0".equals(tag)) {
                        return new ActivityRssSettingsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_rss_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSERVICEDETAIL: {
                    if ("layout/activity_service_detail_0".equals(tag)) {
                        return new ActivityServiceDetailBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSERVICES: {
                    if ("layout/activity_services_0".equals(tag)) {
                        return new ActivityServicesBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGSMULTILANGUAGE: {
                    if ("layout/activity_settings_multilanguage_0".equals(tag)) {
                        return new ActivitySettingsMultilanguageBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_settings_multilanguage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGDONE: {
                    if ("layout/fragment_onboarding_done_0".equals(tag)) {
                        return new FragmentOnboardingDoneBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_done is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGPLUGINS: {
                    if ("layout/fragment_onboarding_plugins_0".equals(tag)) {
                        return new FragmentOnboardingPluginsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_plugins is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGSPEECHRECOGNITION: {
                    if ("layout/fragment_onboarding_speech_recognition_0".equals(tag)) {
                        return new FragmentOnboardingSpeechRecognitionBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_speech_recognition is invalid. Received: " + tag);
                }
                // The speech recognition and TTS onboarding fragments each come in a plain and a
                // multilanguage layout (18 and 19, 20 and 21). Each layout has its own tag and
                // binding class, so passing the plain layout id with a view tagged for the
                // multilanguage variant, or the reverse, throws.
                case  LAYOUT_FRAGMENTONBOARDINGSPEECHRECOGNITIONMULTILANGUAGE: {
                    if ("layout/fragment_onboarding_speech_recognition_multilanguage_0".equals(tag)) {
                        return new FragmentOnboardingSpeechRecognitionMultilanguageBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_speech_recognition_multilanguage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGTTS: {
                    if ("layout/fragment_onboarding_tts_0".equals(tag)) {
                        return new FragmentOnboardingTtsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_tts is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGTTSMULTILANGUAGE: {
                    if ("layout/fragment_onboarding_tts_multilanguage_0".equals(tag)) {
                        return new FragmentOnboardingTtsMultilanguageBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_tts_multilanguage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGWELCOME: {
                    if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
                        return new FragmentOnboardingWelcomeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVICES: {
                    if ("layout/fragment_services_0".equals(tag)) {
                        return new FragmentServicesBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPISETTING: {
                    if ("layout/item_api_setting_0".equals(tag)) {
                        return new ItemApiSettingBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_api_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAUDIO: {
                    if ("layout/item_audio_0".equals(tag)) {
                        return new ItemAudioBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARSETTINGS: {
                    if ("layout/item_calendar_settings_0".equals(tag)) {
                        return new ItemCalendarSettingsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_calendar_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARD: {
                    if ("layout/item_card_0".equals(tag)) {
                        return new ItemCardBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARDIMAGE: {
                    if ("layout/item_card_image_0".equals(tag)) {
                        return new ItemCardImageBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_card_image is invalid. Received: " + tag);
                }
                // The carousel layouts form two families by name, item_carousel_item_* at 29 to 31
                // and item_carousel_* at 32 to 34, each in large, medium and small. Every size has
                // its own tag, so a view tagged for one size but passed with another size's id is
                // rejected.
                case  LAYOUT_ITEMCAROUSELITEMLARGE: {
                    if ("layout/item_carousel_item_large_0".equals(tag)) {
                        return new ItemCarouselItemLargeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_carousel_item_large is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAROUSELITEMMEDIUM: {
                    if ("layout/item_carousel_item_medium_0".equals(tag)) {
                        return new ItemCarouselItemMediumBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_carousel_item_medium is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAROUSELITEMSMALL: {
                    if ("layout/item_carousel_item_small_0".equals(tag)) {
                        return new ItemCarouselItemSmallBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_carousel_item_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAROUSELLARGE: {
                    if ("layout/item_carousel_large_0".equals(tag)) {
                        return new ItemCarouselLargeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_carousel_large is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAROUSELMEDIUM: {
                    if ("layout/item_carousel_medium_0".equals(tag)) {
                        return new ItemCarouselMediumBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_carousel_medium is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAROUSELSMALL: {
                    if ("layout/item_carousel_small_0".equals(tag)) {
                        return new ItemCarouselSmallBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_carousel_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONVERSATION: {
                    if ("layout/item_conversation_0".equals(tag)) {
                        return new ItemConversationBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
                }
                // The exact equality check keeps item_hint and item_hints apart:
                // "layout/item_hints_0" does not match here, and under LAYOUT_ITEMHINTS
                // "layout/item_hint_0" does not match either.
                case  LAYOUT_ITEMHINT: {
                    if ("layout/item_hint_0".equals(tag)) {
                        return new ItemHintBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_hint is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHINTS: {
                    if ("layout/item_hints_0".equals(tag)) {
                        return new ItemHintsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_hints is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHTTPCLIENTHEADER: {
                    if ("layout/item_http_client_header_0".equals(tag)) {
                        return new ItemHttpClientHeaderBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_http_client_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHTTPREQUEST: {
                    if ("layout/item_http_request_0".equals(tag)) {
                        return new ItemHttpRequestBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_http_request is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUESTION: {
                    if ("layout/item_question_0".equals(tag)) {
                        return new ItemQuestionBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRSS: {
                    if ("layout/item_rss_0".equals(tag)) {
                        return new ItemRssBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_rss is invalid. Received: " + tag);
                }
                // item_service, item_services, view_service, fragment_services and
                // activity_services are five distinct layouts. A view tagged for any one of them
                // is accepted only under its own layout id.
                case  LAYOUT_ITEMSERVICE: {
                    if ("layout/item_service_0".equals(tag)) {
                        return new ItemServiceBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVICES: {
                    if ("layout/item_services_0".equals(tag)) {
                        return new ItemServicesBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKU: {
                    if ("layout/item_sku_0".equals(tag)) {
                        return new ItemSkuBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_sku is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSOURCE: {
                    if ("layout/item_source_0".equals(tag)) {
                        return new ItemSourceBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTTS: {
                    if ("layout/item_tts_0".equals(tag)) {
                        return new ItemTtsBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_tts is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new ItemVideoBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWIKIPEDIAIMAGE: {
                    if ("layout/item_wikipedia_image_0".equals(tag)) {
                        return new ItemWikipediaImageBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_wikipedia_image is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSTITLESUBTITLE: {
                    if ("layout/settings_title_subtitle_0".equals(tag)) {
                        return new SettingsTitleSubtitleBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for settings_title_subtitle is invalid. Received: " + tag);
                }
                // Last of the 50 cases. There is no default label, so any index outside 1 to 50
                // would fall out of the switch to the null return, though the table above only
                // ever yields indices in that range.
                case  LAYOUT_VIEWSERVICE: {
                    if ("layout/view_service_0".equals(tag)) {
                        return new ViewServiceBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for view_service is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. null here means this
        // mapper has no binding for the layout.
        return null;
    }

    /**
     * Overload for a binding over several root views. A null or empty array returns null. For a
     * listed layout the first view must carry a tag or RuntimeException is thrown, but no binding
     * is built here for any of the 50 layouts, so once the tag check passes the result is null
     * whichever layout is given.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload. Only views[0]'s tag is inspected; the other
        // elements are never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A tag is required even though no binding follows, so a tagless first view of a
            // listed layout throws rather than returning null.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so callers of this overload always receive
        // null from this mapper.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_hint_0"
     * into R.layout.item_hint. Returns 0 for a null tag or for any string not in the table. That
     * includes a listed name with a different suffix, such as "layout/item_hint_1", and a bare
     * name such as "item_hint".
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null means InnerLayoutIdLookup is never touched, so its static table
        // is not built just to answer a null tag.
        if (tag == null) {
            return 0;
        }
        // The first access here initializes InnerLayoutIdLookup and fills its 50 entries; later
        // calls reuse the same map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds boxed Integers, and a miss yields null. The null is turned into 0 before
        // unboxing, since unboxing null directly would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a bindable-property id from 0 to 23 to its name, for example 19 to "title" and 12 to
     * "name". Any other id returns null. The first call initializes InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No range check is needed: SparseArray.get takes a primitive int and returns null, rather
        // than throwing, for ids outside 0 to 23, including negative ones.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers this one depends on: the data binding library's base adapters mapper and
     * the one in com.zalbenor.kit. Fresh instances are created on every call, so callers
     * should not expect identity between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below. The list is built anew on each call, and its
        // order is the order of those adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalbenor.kit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose static table is built on first access to sKeys, not when the outer class
     * loads, so it is filled only once convertBrIdToString is called. Keys run from 0 to 23
     * without gaps, and the capacity of 24 equals the entry count.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(24);

        static {
            // Id 0 holds the one name beginning with an underscore. Ids 1 to 23 follow in
            // alphabetical order of property name, so for example id 5 resolves to "enabled" and
            // id 15 to "service".
            sKeys.put(0, "_all");
            sKeys.put(1, "appId");
            sKeys.put(2, "author");
            sKeys.put(3, "description");
            sKeys.put(4, "email");
            sKeys.put(5, "enabled");
            sKeys.put(6, "hasSettings");
            sKeys.put(7, "icon");
            sKeys.put(8, "imageLink");
            sKeys.put(9, "item");
            sKeys.put(10, "languagesString");
            sKeys.put(11, "link");
            sKeys.put(12, "name");
            sKeys.put(13, "packageName");
            sKeys.put(14, "samples");
            sKeys.put(15, "service");
            sKeys.put(16, "serviceId");
            sKeys.put(17, "setting");
            sKeys.put(18, "subtitle");
            sKeys.put(19, "title");
            sKeys.put(20, "upToDate");
            sKeys.put(21, "v");
            sKeys.put(22, "view");
            sKeys.put(23, "vm");
        }
    }

    /**
     * Holder for the tag-to-layout map used by getLayoutId, initialized on first access like
     * InnerBrLookup. Each key is the same tag literal that getDataBinder expects for that layout,
     * and each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So a tag
     * that getLayoutId resolves is accepted by getDataBinder for the id it returns.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

        static {
            // The order of the puts does not matter to a HashMap, but it mirrors the local index
            // order above, so each tag can be checked against its switch case line by line.
            sKeys.put("layout/activity_add_api_service_0", io.soltatro.assistant.R.layout.activity_add_api_service);
            sKeys.put("layout/activity_api_service_settings_0", io.soltatro.assistant.R.layout.activity_api_service_settings);
            sKeys.put("layout/activity_billing_0", io.soltatro.assistant.R.layout.activity_billing);
            sKeys.put("layout/activity_calendar_service_settings_0", io.soltatro.assistant.R.layout.activity_calendar_service_settings);
            sKeys.put("layout/activity_http_request_editor_0", io.soltatro.assistant.R.layout.activity_http_request_editor);
            sKeys.put("layout/activity_http_settings_0", io.soltatro.assistant.R.layout.activity_http_settings);
            sKeys.put("layout/activity_main_0", io.soltatro.assistant.R.layout.activity_main);
            sKeys.put("layout/activity_onboarding_0", io.soltatro.assistant.R.layout.activity_onboarding);
            sKeys.put("layout/activity_routines_0", io.soltatro.assistant.R.layout.activity_routines);
            sKeys.put("layout/activity_rss_editor_0", io.soltatro.assistant.R.layout.activity_rss_editor);
            sKeys.put("layout/activity_rss_settings_0", io.soltatro.assistant.R.layout.activity_rss_settings);
            sKeys.put("layout/activity_service_detail_0", io.soltatro.assistant.R.layout.activity_service_detail);
            sKeys.put("layout/activity_services_0", io.soltatro.assistant.R.layout.activity_services);
            sKeys.put("layout/activity_settings_0", io.soltatro.assistant.R.layout.activity_settings);
            sKeys.put("layout/activity_settings_multilanguage_0", io.soltatro.assistant.R.layout.activity_settings_multilanguage);
            sKeys.put("layout/fragment_onboarding_done_0", io.soltatro.assistant.R.layout.fragment_onboarding_done);
            sKeys.put("layout/fragment_onboarding_plugins_0", io.soltatro.assistant.R.layout.fragment_onboarding_plugins);
            sKeys.put("layout/fragment_onboarding_speech_recognition_0", io.soltatro.assistant.R.layout.fragment_onboarding_speech_recognition);
            sKeys.put("layout/fragment_onboarding_speech_recognition_multilanguage_0", io.soltatro.assistant.R.layout.fragment_onboarding_speech_recognition_multilanguage);
            sKeys.put("layout/fragment_onboarding_tts_0", io.soltatro.assistant.R.layout.fragment_onboarding_tts);
            sKeys.put("layout/fragment_onboarding_tts_multilanguage_0", io.soltatro.assistant.R.layout.fragment_onboarding_tts_multilanguage);
            sKeys.put("layout/fragment_onboarding_welcome_0", io.soltatro.assistant.R.layout.fragment_onboarding_welcome);
            sKeys.put("layout/fragment_services_0", io.soltatro.assistant.R.layout.fragment_services);
            sKeys.put("layout/item_api_setting_0", io.soltatro.assistant.R.layout.item_api_setting);
            sKeys.put("layout/item_audio_0", io.soltatro.assistant.R.layout.item_audio);
            sKeys.put("layout/item_calendar_settings_0", io.soltatro.assistant.R.layout.item_calendar_settings);
            sKeys.put("layout/item_card_0", io.soltatro.assistant.R.layout.item_card);
            sKeys.put("layout/item_card_image_0", io.soltatro.assistant.R.layout.item_card_image);
            sKeys.put("layout/item_carousel_item_large_0", io.soltatro.assistant.R.layout.item_carousel_item_large);
            sKeys.put("layout/item_carousel_item_medium_0", io.soltatro.assistant.R.layout.item_carousel_item_medium);
            sKeys.put("layout/item_carousel_item_small_0", io.soltatro.assistant.R.layout.item_carousel_item_small);
            sKeys.put("layout/item_carousel_large_0", io.soltatro.assistant.R.layout.item_carousel_large);
            sKeys.put("layout/item_carousel_medium_0", io.soltatro.assistant.R.layout.item_carousel_medium);
            sKeys.put("layout/item_carousel_small_0", io.soltatro.assistant.R.layout.item_carousel_small);
            sKeys.put("layout/item_conversation_0", io.soltatro.assistant.R.layout.item_conversation);
            sKeys.put("layout/item_hint_0", io.soltatro.assistant.R.layout.item_hint);
            sKeys.put("layout/item_hints_0", io.soltatro.assistant.R.layout.item_hints);
            sKeys.put("layout/item_http_client_header_0", io.soltatro.assistant.R.layout.item_http_client_header);
            sKeys.put("layout/item_http_request_0", io.soltatro.assistant.R.layout.item_http_request);
            sKeys.put("layout/item_question_0", io.soltatro.assistant.R.layout.item_question);
            sKeys.put("layout/item_rss_0", io.soltatro.assistant.R.layout.item_rss);
            sKeys.put("layout/item_service_0", io.soltatro.assistant.R.layout.item_service);
            sKeys.put("layout/item_services_0", io.soltatro.assistant.R.layout.item_services);
            sKeys.put("layout/item_sku_0", io.soltatro.assistant.R.layout.item_sku);
            sKeys.put("layout/item_source_0", io.soltatro.assistant.R.layout.item_source);
            sKeys.put("layout/item_tts_0", io.soltatro.assistant.R.layout.item_tts);
            sKeys.put("layout/item_video_0", io.soltatro.assistant.R.layout.item_video);
            sKeys.put("layout/item_wikipedia_image_0", io.soltatro.assistant.R.layout.item_wikipedia_image);
            sKeys.put("layout/settings_title_subtitle_0", io.soltatro.assistant.R.layout.settings_title_subtitle);
            // Entry 50: every layout in INTERNAL_LAYOUT_ID_LOOKUP now has exactly one tag here,
            // and nothing writes to the map afterwards.
            sKeys.put("layout/view_service_0", io.soltatro.assistant.R.layout.view_service);
        }
    }
}
