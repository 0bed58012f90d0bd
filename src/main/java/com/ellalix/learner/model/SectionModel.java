/*
 * Groups a named section and its float mark with its list of question titles. All three are set
 * once through the constructor and then read or changed through public fields.
 */
package com.ellalix.learner.model;

import java.util.ArrayList;
import java.util.List;

public class SectionModel {

    public SectionModel(String section_name, float section_mark, List<QuestionTitleModel> questions_titles) {
        this.section_name = section_name;
        this.section_mark = section_mark;
        this.questions_titles = questions_titles;
    }

    public String section_name;

    public float section_mark;

    public List<QuestionTitleModel> questions_titles=new ArrayList<>();

}
