/*
 * Inflates home_gadget and sets the title right away. The constructor also starts a background
 * fetch of the gadget's icon through the injected ImageProvider, so each new tile fetches its icon
 * once. The progress bar stays up until the fetch returns, and the result then goes into the image
 * view on the main thread.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import coop.nisc.android.core.databinding.HomeGadgetBinding;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.gadget.HomeGadgetInfo;
import coop.nisc.android.core.server.provider.ImageProvider;

/**
 * One tile of the home screen's gadget strip: the gadget's title and its icon, fetched through
 * the ImageProvider while the progress bar shows.
 */
public class HomeGadget extends LinearLayout {
    private final HomeGadgetInfo gadgetInfo;
    private final HomeGadgetBinding binding;

    public HomeGadget(Context context, HomeGadgetInfo gadgetInfo) {
        super(context);
        this.gadgetInfo = gadgetInfo;
        binding = HomeGadgetBinding.inflate(LayoutInflater.from(context), this, true);
        binding.homeGadgetTitle.setText(gadgetInfo.getTitle());
        loadIcon();
    }

    public HomeGadgetInfo getGadgetInfo() {
        return gadgetInfo;
    }

    private void loadIcon() {
        final Context context = getContext().getApplicationContext();
        // Looked up from the injector on each load rather than passed in.
        final ImageProvider imageProvider = SmartHubToothpick.getInjector().getInstance(ImageProvider.class);
        binding.progress.setVisibility(View.VISIBLE);
        // doInBackground runs off the main thread for the fetch. onPostExecute runs on the main
        // thread, where the views may be changed.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return imageProvider.getImage(context, gadgetInfo.getIconUrl());
            }

            @Override
            protected void onPostExecute(Bitmap icon) {
                // The progress bar is hidden even when no icon came back. A null bitmap then
                // leaves the image view empty.
                binding.progress.setVisibility(View.GONE);
                binding.homeGadgetIcon.setImageBitmap(icon);
            }
        }.execute();
    }
}
