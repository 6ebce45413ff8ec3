package com.velredor.santa.santatracker.drwaing.utils;

/** One entry of the text editor's font list; url holds the font file name. */
public class BackgroundModel {
    /**
     * Holds a font file name despite its name. It stays null until setUrl is called.
     */
    private String url;

    public BackgroundModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
