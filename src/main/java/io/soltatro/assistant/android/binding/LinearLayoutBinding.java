/*
 * Data-binding adapters that fill a LinearLayout with one inflated binding row per element, for
 * sample questions, service entries or API settings. Each call removes the existing children
 * first, so binding again replaces the rows instead of adding more, and a null input leaves the
 * layout empty. Rows are inflated against the layout without attaching, then added in input order.
 */
package io.soltatro.assistant.android.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.entity.ServiceSettingMeta;
import io.soltatro.assistant.core.entity.item.QuestionItem;
import io.soltatro.assistant.databinding.ItemApiSettingBinding;
import io.soltatro.assistant.databinding.ItemQuestionBinding;
import io.soltatro.assistant.databinding.ViewServiceBinding;

import java.util.List;

public class LinearLayoutBinding {

    public static void bindSampleQuestions(LinearLayout layout, String[] samples) {
        // Clearing first keeps the rows matching the current array; otherwise each rebind would
        // append a duplicate set.
        layout.removeAllViews();
        if (samples != null) {
            for (String s : samples) {
                // Passing the layout as parent with attachToRoot false gives the row the parent's
                // layout params, and addView then adds it exactly once.
                ItemQuestionBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(layout.getContext()), R.layout.item_question, layout, false);
                // Every string, duplicates included, becomes its own QuestionItem row; a
                // two-string array yields two rows.
                binding.setItem(new QuestionItem(s));
                layout.addView(binding.getRoot());
            }
        }
    }

    public static void bindServiceItems(LinearLayout layout, List<ServiceMeta> items) {
        layout.removeAllViews();
        if (items != null) {
            for (ServiceMeta service : items) {
                ViewServiceBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(layout.getContext()), R.layout.view_service, layout, false);
                binding.setService(service);
                layout.addView(binding.getRoot());
            }
        }
    }

    public static void bindApiSettings(LinearLayout layout, List<ServiceSettingMeta> apiSettings) {
        layout.removeAllViews();
        if (apiSettings != null) {
            for (ServiceSettingMeta setting : apiSettings) {
                ItemApiSettingBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(layout.getContext()), R.layout.item_api_setting, layout, false);
                binding.setSetting(setting);
                layout.addView(binding.getRoot());
            }
        }
    }
}
