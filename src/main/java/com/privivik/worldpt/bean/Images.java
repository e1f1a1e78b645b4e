package com.privivik.worldpt.bean;

/**
 * One picture: its icon file inside the asset folder imageFold, its category type code and
 * whether it is locked.
 */
public class Images {

    private Long imageId;
    private String image;
    private String imageFold;
    private int type;
    private boolean isLock;

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageFold() {
        return imageFold;
    }

    public void setImageFold(String imageFold) {
        this.imageFold = imageFold;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }
}
