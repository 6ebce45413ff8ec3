package com.velredor.santa.santatracker.drwaing;

// A background track: its name, its raw resource and whether it is the chosen one.
public class SoundModel {
    public String name;
    public int rawRes;
    /**
     * Fields are public and mutable. The getters below only read them, and nothing here checks the
     * values.
     */
    public boolean selected;

    public SoundModel(String name, int rawRes, boolean selected) {
        this.name = name;
        this.rawRes = rawRes;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getRawRes() {
        return rawRes;
    }

    public boolean isSelected() {
        return selected;
    }
}
