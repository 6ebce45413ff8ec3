/*
 * Holds one video entry (name, url, turl, isads and id) with getters, setters and a no-argument
 * constructor, which reflective mappers need. @Keep stops code shrinkers from removing or renaming
 * the class.
 */
package com.velredor.santa.santatracker.santacall;

import androidx.annotation.Keep;

@Keep
public class VideoModel {
    String name;
    String url;
    String turl;
    /**
     * A boxed Long, so it is null when the value is absent.
     */
    Long isads;
    String id;

    public VideoModel() {
    }

    public Long getIsads() {
        return isads;
    }

    public String getTurl() {
        return turl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setIsads(Long isads) {
        this.isads = isads;
    }

    public void setTurl(String turl) {
        this.turl = turl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
