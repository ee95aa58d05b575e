/*
 * Converts an answer item from the plugin SDK model into the app's AnswerItem. It copies the
 * display fields, scale type, type, command and speech, and converts nested items recursively.
 */
package io.soltatro.assistant.core.entity.item;

import io.soltatro.assistant.core.entity.ServiceMeta;

public class PluginAnswerItem extends AnswerItem {

    public PluginAnswerItem(io.soltatro.sdk.model.AnswerItem remoteItem, ServiceMeta service){
        setTitle(remoteItem.getTitle());
        setSubtitle(remoteItem.getSubtitle());
        setText(remoteItem.getText());
        setLargeText(remoteItem.getLargeText());
        setImage(remoteItem.getImage());
        setSecondaryImage(remoteItem.getSecondaryImage());
        setStream(remoteItem.getStream());

        // The scale type is overwritten only when one is provided, so the CENTER_CROP default
        // stays otherwise.
        if(remoteItem.getImageScaleType() != null){
            setImageScaleType(remoteItem.getImageScaleType());
        }

        setType(remoteItem.getType());

        setCommand(remoteItem.getCommand());

        setSpeech(remoteItem.getSpeech());

        if(remoteItem.getItems() != null){
            for(io.soltatro.sdk.model.AnswerItem item : remoteItem.getItems()){
                // Here service is the constructor parameter, so every child receives the same
                // service as its parent.
                getItems().add(new PluginAnswerItem(item, service));
            }
        }

        setService(service);
    }
}
