/*
 * Shows a list of Image entries as pages in a RecyclerView, loading each one into a zoomable
 * PhotoView through Glide. On each bind, onBindViewHolder first cancels any bitmap request the
 * recycled holder still owns. It then loads a GIF straight into the view, or loads a bitmap
 * through a SimpleTarget whose callbacks show and hide the progress bar. A loaded bitmap goes
 * through setBitmap, which uses CENTER_CROP and adjustOffset for images proportionally taller than
 * the view, and FIT_CENTER for the rest. A tap on a page reaches the optional OnItemClickListener
 * with the bound position and image.
 */
package com.donkingliang.imageselector.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.imageselector.R;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.ImageUtil;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ImagePagerAdapter2 extends RecyclerView.Adapter<ImagePagerAdapter2.ViewHolder> {

    /**
     * Read at bind time rather than copied, so edits to it show only once the adapter is told of
     * them.
     */
    private List<Image> mImgList;
    private Context mContext;
    /**
     * Evaluated once at construction. Together with isFromLocal it decides whether each image
     * loads from its Uri or from its path string.
     */
    private boolean isAndroidQ = VersionUtils.isAndroidQ();
    private OnItemClickListener mListener;
    /**
     * Defaults to true. Setting it to false makes every load use getPath, even when isAndroidQ is
     * true.
     */
    private boolean isFromLocal = true;

    public ImagePagerAdapter2(Context mContext, List<Image> mImgList) {
        this.mContext = mContext;
        this.mImgList = mImgList;
    }

    public void setFromLocal(boolean fromLocal) {
        isFromLocal = fromLocal;
    }

    /**
     * Sets the bitmap first, then picks a scale type by comparing height-to-width ratios of the
     * bitmap and the view.
     */
    private void setBitmap(PhotoView photoView, Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);

        if (bitmap != null) {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            int vw = photoView.getWidth();
            int vh = photoView.getHeight();

            // Before the view is laid out its size is 0, so the scale type is left as it was and
            // no offset is applied.
            if (bw != 0 && bh != 0 && vw != 0 && vh != 0) {
                // Example: a 1000x4000 bitmap in a 1000x2000 view gives 4.0 > 2.0, so CENTER_CROP
                // scales by width, and offset = (4000 - 2000) / 2 = 1000.
                if ((bh * 1.0f / bw) > (vh * 1.0f / vw)) {
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Half of the scaled image's vertical overhang, which the centered crop splits
                    // evenly between top and bottom.
                    float offset = (bh * 1.0f * vw / bw - vh) / 2.0f;
                    adjustOffset(photoView, offset);
                } else {
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item view is inflated without attaching, because RecyclerView adds it to the parent
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_preview
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Image image = mImgList.get(position);
        ProgressBar progressBar = holder.getProgress();
        PhotoView currentView = holder.getCurrentView();
        // A recycled holder may still have a bitmap request running for its old position. Clearing
        // it keeps that result from landing on this page.
        if (holder.target != null) {
            Glide.with(mContext).clear(holder.target);
            holder.target = null;
        }

        // GIFs load directly into the view with FIT_CENTER, and the progress bar is left as it is.
        // Disk caching is off and the size is overridden to 720x1080.
        if (image.isGif()) {
            currentView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(mContext)
                    .load(isAndroidQ && isFromLocal ? image.getUri() : image.getPath())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .override(720, 1080)
                    .into(currentView);
        } else {
            // The target is stored in the holder so the next bind of this holder can cancel it.
            // Its callbacks switch the progress bar on at start and off on success or failure.
            holder.target = Glide.with(mContext)
                    .asBitmap()
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .load(isAndroidQ && isFromLocal ? image.getUri() : image.getPath())
                    .error(R.drawable.image_failed)
                    .into(new SimpleTarget<Bitmap>(720, 1080) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            // If either side is over 4096 pixels, the bitmap goes through
                            // ImageUtil.zoomBitmap with 4096 bounds before being shown.
                            if (w > 4096 || h > 4096) {
                                resource = ImageUtil.zoomBitmap(resource, 4096, 4096);
                                setBitmap(currentView, resource);
                            } else {
                                setBitmap(currentView, resource);
                            }
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }

        // The listener captures position and image as they were at this bind. A tap does nothing
        // while no listener is set.
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, image);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return mImgList == null ? 0 : mImgList.size();
    }

    /**
     * 调整长图的偏移，使其在预览时从顶部开始
     *
     * @param photoView photoview
     * @param offset    要调整的偏差值
     */
    private void adjustOffset(PhotoView photoView, float offset) {
        // Moves PhotoView's base matrix down by offset and reapplies it, which lines the image's
        // top edge up with the view's top. Both members are private, so they are reached by
        // reflection. If reflection fails, the stack trace is printed and the centered crop stays.
        PhotoViewAttacher attacher = photoView.getAttacher();
        try {
            Field baseMatrixField = PhotoViewAttacher.class.getDeclaredField("mBaseMatrix");
            baseMatrixField.setAccessible(true);
            Matrix mBaseMatrix = (Matrix) baseMatrixField.get(attacher);
            mBaseMatrix.postTranslate(0, offset);

            Method resetMatrixMethod = PhotoViewAttacher.class.getDeclaredMethod("resetMatrix");
            resetMatrixMethod.setAccessible(true);
            resetMatrixMethod.invoke(attacher);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the position and Image of the page that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Image image);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private PhotoView currentView;
        /**
         * The last bitmap request started for this holder. It is null before the first bind and
         * after a GIF bind.
         */
        private SimpleTarget<Bitmap> target;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the progress bar and photo view by the ids process and photo_view in the
            // item layout.
            progressBar = itemView.findViewById(R.id.process);
            currentView = itemView.findViewById(R.id.photo_view);
        }

        public ProgressBar getProgress() {
            return progressBar;
        }

        public PhotoView getCurrentView() {
            return currentView;
        }
    }
}
