package io.soltatro.assistant.android.binding;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

import io.soltatro.assistant.App;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.client.SoltatroHttpClient;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.service.wikipedia.WikipediaImage;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class holding data binding methods for ImageView.
 */
public class ImageViewBinding {
    public static void setServiceIcon(ImageView imageView,
                                      String packageName) {
        try {
            imageView.setImageDrawable(App.context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // Used when no installed package has this name.
            imageView.setImageResource(R.drawable.logo);
        }
    }

    public static void setService(ImageView imageView,
                                  ServiceMeta meta) {
        if (meta != null) {
            // A nonzero icon for a plugin is a resource id inside the plugin's own package, so it
            // is resolved through that app's Resources. Zero means the app icon is used. If the
            // package is missing, the code falls through to the checks below.
            if (meta.isPlugin() && meta.getPackageName() != null) {
                try {
                    PackageManager manager = App.context.getPackageManager();
                    Drawable iconDrawable = meta.getIcon() != 0 ?
                            manager.getResourcesForApplication(meta.getPackageName())
                                    .getDrawable(meta.getIcon(), null) :
                            manager.getApplicationIcon(meta.getPackageName());
                    imageView.setImageDrawable(iconDrawable);
                    return;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            // The order is plugin resources, local resource id, remote URL, then the app logo. A
            // null meta goes straight to the logo, and a plugin's icon id never names a local
            // resource.
            if (meta.getIcon() != 0 && !meta.isPlugin()) {
                imageView.setImageResource(meta.getIcon());
                return;
            }
            if (meta.getIconUrl() != null) {
                Glide.with(imageView.getContext())
                        .load(meta.getIconUrl())
                        .into(imageView);
                return;
            }
        }
        imageView.setImageResource(R.drawable.logo);
    }

    public static void setWikiImageLink(ImageView imageView,
                                        WikipediaImage wikiImage) {
        // The grayscale logo is shown as soon as subscribe is called. The page fetch and parsing
        // run on a new thread, and the image loads on the main thread. A link found by scraping is
        // stored on wikiImage, so later binds skip the fetch. A new bind cancels the view's
        // earlier fetch, and no image loads once the screen is destroyed.
        Object previous = imageView.getTag(R.id.wikiImageRequest);
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
        imageView.setTag(R.id.wikiImageRequest, Observable.just(wikiImage)
                .flatMap(image -> {
                    if (wikiImage.getImageLink() == null) {
                        try {
                            String source = SoltatroHttpClient.get()
                                    .getSource(String.format(SoltatroPrefs.get().getWikipediaUrl(), "http", "cs.m") + "/wiki/" + wikiImage.getLink());

                            // DOTALL lets the lazy match cross line breaks, so it takes the first
                            // src after the fullImageLink div.
                            Pattern p = Pattern.compile("div class=\"fullImageLink\".*?src=\"(.*?)\"", Pattern.DOTALL);
                            Matcher m = p.matcher(source);
                            if (m.find()) {
                                wikiImage.setImageLink("http:" + m.group(1));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure ends the stream with no item, so the placeholder stays.
                            return Observable.empty();
                        }
                    }
                    // A page without the image block leaves the placeholder too.
                    return wikiImage.getImageLink() == null ? Observable.<String>empty() : Observable.just(wikiImage.getImageLink());
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d ->
                        Glide.with(imageView.getContext())
                                .load(R.drawable.logo_bw)
                                .into(imageView))
                .filter(url -> !(imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed()))
                .subscribe(url -> {
                    // Fade the loaded image in over one second
                    ViewPropertyTransition.Animator fadeIn = view -> {
                        // Alpha starts at 0 so the image does not show at full opacity before the
                        // animator runs.
                        view.setAlpha(0f);
                        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                        fadeAnim.setDuration(1000);
                        fadeAnim.start();
                    };
                    Glide.with(imageView.getContext())
                            .load(url)
                            .transition(GenericTransitionOptions.with(fadeIn))
                            .into(imageView);
                }));

    }
}
