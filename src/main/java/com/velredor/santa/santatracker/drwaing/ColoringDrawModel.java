/*
 * Serializable record of a colouring item's id, url, order and isads, annotated with @Keep so its
 * fields and accessors keep their names through code shrinking.
 */
package com.velredor.santa.santatracker.drwaing;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ColoringDrawModel implements Serializable {

    private Long order = 1L;
    private String id = "";
    private String url = "";

    public String getId() {
        return id;
    }

    public Long getIsads() {
        return isads;
    }

    public Long getOrder() {
        return order;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsads(Long isads) {
        this.isads = isads;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Field initializers run in declaration order, so isads starts as order's initial 1L; later
     * setOrder calls do not change it.
     */
    private Long isads = order;
}
