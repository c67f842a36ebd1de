package com.welrato.market.shoppingguide.module.add_store.bean;

import java.io.Serializable;

/** A store in the pick lists; equal by store id, since chosen stores travel in a HashSet. */
public class StoreBean implements Serializable {

    private String storeId;
    private boolean selectedGone;
    private String storeName;
    private boolean searchGone;
    private boolean selected;
    private boolean mergeSelected;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public boolean isSelectedGone() {
        return selectedGone;
    }

    public void setSelectedGone(boolean selectedGone) {
        this.selectedGone = selectedGone;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isSearchGone() {
        return searchGone;
    }

    public void setSearchGone(boolean searchGone) {
        this.searchGone = searchGone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isMergeSelected() {
        return mergeSelected;
    }

    public void setMergeSelected(boolean mergeSelected) {
        this.mergeSelected = mergeSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoreBean)) {
            return false;
        }
        String id = ((StoreBean) o).storeId;
        return storeId == null ? id == null : storeId.equals(id);
    }

    @Override
    public int hashCode() {
        return storeId == null ? 0 : storeId.hashCode();
    }
}
