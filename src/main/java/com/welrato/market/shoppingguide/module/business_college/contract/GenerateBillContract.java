/*
 * Declares a view that shows course name, chapter name and description with an int-controlled save
 * button, and a presenter screenCut action.
 */
package com.welrato.market.shoppingguide.module.business_college.contract;

public interface GenerateBillContract {

    interface View {

        void setTitle(String title);

        void setCourseName(String courseName);

        void setChapterName(String chapterName);

        void setChapterDesc(String chapterDesc);

        void setSaveButtonVisible(int visible);
    }

    interface Presenter {

        void screenCut();
    }

    interface Model {

    }
}
