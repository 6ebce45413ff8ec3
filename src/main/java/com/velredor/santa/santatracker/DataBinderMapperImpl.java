/*
 * Data-binding mapper that has no layout IDs of its own to look up; collectDependencies returns a
 * one-element list that holds the androidx base-adapters mapper.
 */
package com.velredor.santa.santatracker;

import android.util.SparseIntArray;

import databinding.BinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

}
