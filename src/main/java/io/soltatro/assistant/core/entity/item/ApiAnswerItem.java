/*
 * Converts one item from a service API response into an answer item. It copies the display fields,
 * type, command and speech, and converts nested items recursively with the same service.
 */
package io.soltatro.assistant.core.entity.item;

import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.entity.answer.ApiAnswer;
import io.soltatro.assistant.core.service.api.response.Item;
import io.soltatro.sdk.model.Command;

public class ApiAnswerItem extends AnswerItem {

    public ApiAnswerItem(Item remoteItem, ServiceMeta service){
        setTitle(remoteItem.getTitle());
        setSubtitle(remoteItem.getSubtitle());
        setText(remoteItem.getText());
        setLargeText(remoteItem.getLargeText());
        setImage(remoteItem.getImage());
        setSecondaryImage(remoteItem.getSecondaryImage());
        setStream(remoteItem.getStream());

        // The type is nullable; when it is absent the default 0 stays, which selects the
        // conversation layout.
        if(remoteItem.getType() != null){
            setType(remoteItem.getType());
        }

        if(remoteItem.getCommand() != null){
            // A command starting with "intent" is first transformed by
            // ApiAnswer.parseCommandIntent; any other command is wrapped as it is.
            if(remoteItem.getCommand().startsWith("intent")){
                setCommand(new Command(ApiAnswer.parseCommandIntent(remoteItem.getCommand())));
            }else {
                setCommand(new Command(remoteItem.getCommand()));
            }
        }

        if(remoteItem.getItems() != null){
            for(Item remoteFeature : remoteItem.getItems()){
                getItems().add(new ApiAnswerItem(remoteFeature, service));
            }
        }

        // Speech comes only from the remote speech field and is not derived from the text.
        setSpeech(remoteItem.getSpeech());

        setService(service);
    }
}
