/*
 * Groups GeneralModel items under a section and title with a mark, starting with an empty list and
 * a mark of zero.
 */
package com.ellalix.learner.model;

import java.util.ArrayList;
import java.util.List;

public class QuestionTitleModel {

    public String question_section;
    public String question_title;
    public float type_mark = 0f;
    public List<GeneralModel> question_list = new ArrayList<>();

}
