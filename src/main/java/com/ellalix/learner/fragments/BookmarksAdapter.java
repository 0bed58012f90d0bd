/*
 * Declares BookmarksAdapter as an interface with no members.
 */
package com.ellalix.learner.fragments;

public interface BookmarksAdapter {
}
