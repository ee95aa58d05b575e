/*
 * An answer item that offers a choice among several services. It builds a spoken question from a
 * fixed prefix followed by the service names. It exposes the list through an observable field for
 * the item_services layout.
 */
package io.soltatro.assistant.core.entity.item;

import androidx.databinding.ObservableField;

import framework.viewmodel.RecyclerItem;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.ServiceMeta;

import java.util.List;

public class ServicePickerItem extends AnswerItem implements RecyclerItem {

    public ObservableField<List<ServiceMeta>> services = new ObservableField<>();

    public ServicePickerItem(List<ServiceMeta> services){
        StringBuilder speech = new StringBuilder();

        speech.append("Má odpovědět ");
        // Names are separated by ", ", and the last two by " nebo ".
        for (int i = 0; i < services.size(); i++){
            speech.append(services.get(i).getName());

            if(i == services.size() - 2){
                speech.append(" nebo ");
            }else if(i < services.size() - 2){
                speech.append(", ");
            }
        }
        // For names A, B and C the speech is "Má odpovědět A, B nebo C?"; a single service gives
        // "Má odpovědět A?".
        speech.append("?");

        setSpeech(speech.toString());

        this.services.set(services);
    }

    @Override public int getLayoutId() {
        return R.layout.item_services;
    }
}
