/*
 * Extends Glide's RequestBuilder so that chained request calls keep the GlideRequest type, and it
 * adds option shortcuts that work through GlideOptions. Each public RequestBuilder override hands
 * off to a named helper, and that helper calls the matching super method and casts the result
 * back. The option shortcuts store their result in requestOptions, then return this builder for
 * further chaining.
 */
package com.zalvinia.common_lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * 自定义Glide扩展类
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The overrides call helpers rather than super directly, and the helpers always call super.
     * Because of that, the override and its helper never call each other, so no loop forms.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        return addRequestListener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        return applyOptions(requestOptions);
    }

    /**
     * clone goes through copy, which calls super.clone. A copied builder therefore stays a
     * GlideRequest and can be changed without affecting this one.
     */
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> clone() {
        return copy();
    }

    @Override
    @NonNull
    public RequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return setErrorBuilder(errorBuilder);
    }

    /**
     * Gives Glide a File-typed GlideRequest for download-only requests instead of a plain
     * RequestBuilder.
     */
    @Override
    @CheckResult
    @NonNull
    protected RequestBuilder<File> getDownloadOnlyRequest() {
        return asDownloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> targetListener) {
        return setListener(targetListener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return loadBitmap(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable File file) {
        return loadFile(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return loadResourceId(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Object model) {
        return loadAny(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable String string) {
        return loadString(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable URL url) {
        return loadUrl(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return loadBytes(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return setThumbnailMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return setThumbnailBuilder(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>[] thumbnails) {
        return setThumbnailBuilders(thumbnails);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return applyTransition(transitionOptions);
    }

    /**
     * Both constructors are package-private, so only code in this package can create a
     * GlideRequest. This one starts from another builder's state, but with a new transcode class.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }


    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                          @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The new File request is built from this builder, then has DOWNLOAD_ONLY_OPTIONS added. This
     * builder's own type and options are left unchanged.
     */
    @CheckResult
    @NonNull
    protected GlideRequest<File> asDownloadOnly() {
        return new GlideRequest<>(File.class, this)
                .applyOptions(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @see GlideOptions#withDiskCacheStrategy(DiskCacheStrategy)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // When the current options are already GlideOptions, the setting is added to them
        // directly. Otherwise a new GlideOptions is first given the existing options through
        // withOptions. The same two-branch pattern appears in the next three methods.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions)getMutableOptions()).withDiskCacheStrategy(strategy);
        } else {
            // Starting from new GlideOptions alone would lose whatever was set before, so the
            // existing requestOptions are passed in first.
            this.requestOptions = new GlideOptions()
                    .withOptions(this.requestOptions).withDiskCacheStrategy(strategy);
        }
        return this;
    }
    /**
     * @see GlideOptions#withPlaceholder(int)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setPlaceholderResource(@DrawableRes int res) {
        // The resource id is a drawable reference shown while the load is in progress.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions)getMutableOptions())
                    .withPlaceholder(res);
        } else {
            this.requestOptions = new GlideOptions()
                    .withOptions(this.requestOptions).withPlaceholder(res);
        }
        return this;
    }

    /**
     * @see GlideOptions#withError(int)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setErrorResource(@DrawableRes int res) {
        // The error resource is shown when the load fails. It is kept separate from
        // setErrorBuilder, which supplies a whole fallback request instead.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions)getMutableOptions())
                    .withError(res);
        } else {
            this.requestOptions = new GlideOptions()
                    .withOptions(this.requestOptions).withError(res);
        }
        return this;
    }

    /**
     * @see GlideOptions#withSkipMemoryCache(boolean)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean state) {
        // Passing true makes this request bypass the memory cache, and false restores normal use.
        // The last call made on the builder is the one that holds.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions)getMutableOptions())
                    .withSkipMemoryCache(state);
        } else {
            this.requestOptions = new GlideOptions()
                    .withOptions(this.requestOptions).withSkipMemoryCache(state);
        }
        return this;
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#apply(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> applyOptions(@NonNull RequestOptions options){
        // Every helper below casts the super result to GlideRequest. This holds only if the
        // superclass returns this same builder; any other builder type would raise
        // ClassCastException at runtime.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#transition(TransitionOptions)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> applyTransition(@NonNull TransitionOptions<?, ? super TranscodeType> options){
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#listener(RequestListener)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setListener(@Nullable RequestListener<TranscodeType> listener){
        // listener passes one callback on to the superclass, unlike addRequestListener below,
        // which uses the superclass's addListener.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#addListener(RequestListener)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addRequestListener(@Nullable RequestListener<TranscodeType> listener){
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#error(RequestBuilder)
     */
    @NonNull
    public GlideRequest<TranscodeType> setErrorBuilder(@Nullable RequestBuilder<TranscodeType> builder){
        // Unlike the other helpers, this one has no @CheckResult.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#thumbnail(RequestBuilder)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setThumbnailBuilder(@Nullable RequestBuilder<TranscodeType> builder){
        // A null builder is accepted here because the parameter is marked @Nullable.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#thumbnail(RequestBuilder[])
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> setThumbnailBuilders(@Nullable RequestBuilder<TranscodeType> ... builders){
        // @SafeVarargs is allowed only on final, static or private methods, which is why this
        // method is final.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#thumbnail(float)
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setThumbnailMultiplier(float sizeMultiplier){
        // The multiplier is a fraction of the full request's size; for example, 0.25f asks for a
        // quarter-size thumbnail.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadAny(@Nullable Object model){
        // Takes any model type and leaves it to Glide to pick a loader. The typed overloads below
        // keep the argument's static type.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadBitmap(@Nullable Bitmap bitmap){
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadDrawable(@Nullable Drawable drawable){
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadString(@Nullable String string){
        // The loadX names let the public load overloads above delegate without the call being
        // resolved back to an overload of this class.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadUri(@Nullable Uri uri){
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadFile(@Nullable File file){
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId){
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * Kept deprecated to match the deprecated load(URL) override that delegates to it.
     */
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> loadUrl(@Nullable URL url){
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadBytes(@Nullable byte[] bytes){
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @CheckResult
    public GlideRequest<TranscodeType> copy(){
        // The cast gives clone's result back as a GlideRequest, so a chain continues on the copy
        // with the same subclass methods.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
