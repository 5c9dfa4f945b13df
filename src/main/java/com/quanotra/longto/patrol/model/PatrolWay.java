/*
 * List of PoseBean points that overrides the Object-typed lookup and removal methods so they only
 * search when the argument is a PoseBean. For a PoseBean they delegate to the matching ArrayList
 * behaviour, which compares with equals. For any other argument they return false or -1 at once.
 * remove(int) and size() are routed through removeAt and getSize, which call the superclass
 * directly.
 */
package com.quanotra.longto.patrol.model;

import com.quanotra.longto.map.bean.PoseBean;

import java.util.ArrayList;

/**
 * Class: PatrolWay
 * <p>
 * Description:
 * 巡更点位信息的实体类
 */
public final class PatrolWay extends ArrayList<PoseBean> {
    /**
     * Typed overload that the Object version forwards to, so the cast is done once in the
     * override.
     */
    public boolean contains(PoseBean poseBean) {
        return super.contains((Object) poseBean);
    }

    @Override // java.util.AbstractCollection, java.util.ArrayList, java.util.List
    public final boolean contains(Object obj) {
        // null is not an instance of PoseBean, so contains(null) returns false even when the list
        // holds a null element.
        if (obj instanceof PoseBean) {
            return contains((PoseBean) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PoseBean poseBean) {
        return super.indexOf((Object) poseBean);
    }

    @Override // java.util.AbstractList, java.util.ArrayList, java.util.List
    public final int indexOf(Object obj) {
        // A non-PoseBean or null argument gives -1 without scanning, the same result as "not
        // found".
        if (obj instanceof PoseBean) {
            return indexOf((PoseBean) obj);
        }
        return -1;
    }

    public int lastIndexOf(PoseBean poseBean) {
        return super.lastIndexOf((Object) poseBean);
    }

    @Override // java.util.AbstractList, java.util.ArrayList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof PoseBean) {
            return lastIndexOf((PoseBean) obj);
        }
        return -1;
    }

    /**
     * Index-based removal goes through removeAt so that both entry points end in the same
     * superclass call and return the removed point.
     */
    public final PoseBean remove(int i) {
        return removeAt(i);
    }

    public boolean remove(PoseBean poseBean) {
        return super.remove((Object) poseBean);
    }

    /**
     * Returns false without changing the list for a non-PoseBean or null argument. For a PoseBean,
     * only the first equal element is removed.
     */
    @Override // java.util.AbstractCollection, java.util.ArrayList, java.util.List
    public final boolean remove(Object obj) {
        if (obj instanceof PoseBean) {
            return remove((PoseBean) obj);
        }
        return false;
    }

    public PoseBean removeAt(int i) {
        return (PoseBean) super.remove(i);
    }

    /**
     * Reports the element count through getSize, which reads ArrayList's own size, so the two
     * always agree.
     */
    @Override // java.util.ArrayList
    public final int size() {
        return getSize();
    }
}
