package com.welrato.market.shoppingguide.module.my_break_barrier.bean;

import java.util.List;

public class ErrorQuestionResponseBean {

    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int type;
            private String name;
            private String answeromment;
            private String myAnswer;
            private String rightAnswer;
            private String answerA;
            private String answerB;
            private String answerC;
            private String answerD;
            private String answerE;
            private String answerF;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getAnsweromment() {
                return answeromment;
            }

            public String getMyAnswer() {
                return myAnswer;
            }

            public String getRightAnswer() {
                return rightAnswer;
            }
        }
    }
}
