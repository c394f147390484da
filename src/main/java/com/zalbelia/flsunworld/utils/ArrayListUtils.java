/*
 * Reports whether every element of one collection is also contained in another, with special rules
 * for empty inputs.
 */
package com.zalbelia.flsunworld.utils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Collection;

public class ArrayListUtils {
    /**
     * @desc：判断一个列表中是否包含另一个列表
     *
     * @param: [verifyList被验证的列表, behaviorList行为列表]
     * @return: boolean
     */
    public static boolean containsAll(Collection verifyList, Collection behaviorList) {
        // An empty verifyList matches only an empty behaviorList.
        if (CollectionUtils.isEmpty(verifyList)) {
            return CollectionUtils.isEmpty(behaviorList);
        }

        // 当behaviorList为空返回true
        if (CollectionUtils.isEmpty(behaviorList)) {
            return true;
        }

        // Size shortcut: verify [a] with behavior [a, a] returns false here, although each element
        // is contained.
        if (verifyList.size() < behaviorList.size()) {
            return false;
        }

        for (Object object : behaviorList) {
            if (!verifyList.contains(object)) {
                return false;
            }
        }

        return true;
    }
}
