package com.sydavel.fbb.utils.compress;

/**
 * Settings for CompressImageUtil. By default both pixel and quality compression are on, the
 * longer side is brought down to at most 1280 px, the file to about 200 KB, and the source file is
 * kept: it is often a photo from the user's gallery, which must not be deleted.
 */
public class CompressConfig {
    private boolean enablePixelCompress = true;
    private boolean enableQualityCompress = true;
    private boolean enableReserveRaw = true;
    /**
     * In bytes.
     */
    private int maxSize = 200 * 1024;
    private int maxPixel = 1280;

    public boolean isEnablePixelCompress() {
        return enablePixelCompress;
    }

    public boolean isEnableQualityCompress() {
        return enableQualityCompress;
    }

    public boolean isEnableReserveRaw() {
        return enableReserveRaw;
    }

    /**
     * With false the compressed image replaces the source file; with true it goes to the cache
     * folder and the source stays.
     */
    public CompressConfig enableReserveRaw(boolean enableReserveRaw) {
        this.enableReserveRaw = enableReserveRaw;
        return this;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }
}
