/*
 * Wraps one ChapterModel in a public field that the constructor sets.
 */
package com.ellalix.learner.events;

import com.ellalix.learner.model.ChapterModel;

public class BookmarkFilEvent {
    public ChapterModel chapterModel;

    public BookmarkFilEvent(ChapterModel chapterModel) {
        this.chapterModel = chapterModel;
    }
}
