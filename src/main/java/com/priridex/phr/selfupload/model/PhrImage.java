package com.priridex.phr.selfupload.model;

/** One image of the device gallery as the record image picker lists it. */
public class PhrImage {
    public long id;
    public String name;
    public String path;
    public boolean isSelected;

    public PhrImage(long id, String name, String path, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
    }
}
