/*
 * Splits a list into consecutive chunks of at most maxLength items.
 */
package com.zalbelia.flsunworld.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    //平均分割
    //参数：当前列表，子列表大小
    //return：分割后的列表
    public static <T> List<List<T>> splitList(ArrayList<T> list, int maxLength) {
        List<List<T>> resList = new ArrayList<>();
        int j = 0;
        // Example: 5 items with maxLength 2 give sizes 2, 2 and 1. With 0 the loop never advances;
        // a negative value throws.
        for (int i = 0; i < list.size(); i = j) {
            j = i + maxLength;
            resList.add(new ArrayList<>(
                    list.subList(i, Math.min(list.size(), j))
            ));
        }
        return resList;
    }
}
