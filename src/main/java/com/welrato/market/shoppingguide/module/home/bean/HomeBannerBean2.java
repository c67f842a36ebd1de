/*
 * Models a response shape with a state code, a success flag and a data object holding a list of
 * Bean2 entries. Each Bean2 carries a control type, a control code and a nested Bean3 with a
 * switching time. Only getters, setters and toString are defined. The String fields start as empty
 * strings, while data, the list and assemblyDto start null. Each toString builds its text by
 * concatenating the nested objects' toString results.
 */
package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

/**
 * 动态数据实体类
 */
public class HomeBannerBean2 {
    private int state;
    private boolean success;
    private Bean data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Bean getData() {
        return data;
    }

    public void setData(Bean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation calls data's toString, or inserts "null" when data was never set.
        return "HomeBannerBean2{" +
                "state=" + state +
                ", success=" + success +
                ", data=" + data +
                '}';
    }

    /**
     * Wraps the list of Bean2 entries found under data.
     */
    public static class Bean {
        public List<Bean2> getControlPositionDtoList() {
            return controlPositionDtoList;
        }

        public void setControlPositionDtoList(List<Bean2> controlPositionDtoList) {
            this.controlPositionDtoList = controlPositionDtoList;
        }

        /**
         * The list is public and also has a getter and setter, so it can be read or replaced
         * either way. It stays null until assigned.
         */
        public List<Bean2> controlPositionDtoList;

        @Override
        public String toString() {
            return "Bean{" +
                    "controlPositionDtoList=" + controlPositionDtoList +
                    '}';
        }
    }

    public static class Bean2 {
        /**
         * Both String fields start as empty strings, so their getters return a non-null value
         * unless a setter stores null.
         */
        private String controlType = "";
        private String controlCode = "";
        /**
         * Stays null until set, and Bean2's toString then prints it as "null".
         */
        private Bean3 assemblyDto;

        public Bean3 getAssemblyDto() {
            return assemblyDto;
        }

        public void setAssemblyDto(Bean3 assemblyDto) {
            this.assemblyDto = assemblyDto;
        }

        public String getControlCode() {
            return controlCode;
        }

        public void setControlCode(String controlCode) {
            this.controlCode = controlCode;
        }

        public String getControlType() {
            return controlType;
        }

        public void setControlType(String controlType) {
            this.controlType = controlType;
        }

        @Override
        public String toString() {
            return "Bean2{" +
                    "controlType='" + controlType + '\'' +
                    ", controlCode='" + controlCode + '\'' +
                    ", assemblyDto=" + assemblyDto +
                    '}';
        }
    }

    public static class Bean3 {
        /**
         * Kept as a String exactly as set; nothing in the class parses or converts it.
         */
        private String switchingTime = "";

        public String getSwitchingTime() {
            return switchingTime;
        }

        public void setSwitchingTime(String switchingTime) {
            this.switchingTime = switchingTime;
        }

        @Override
        public String toString() {
            return "Bean3{" +
                    "switchingTime='" + switchingTime + '\'' +
                    '}';
        }
    }

}
