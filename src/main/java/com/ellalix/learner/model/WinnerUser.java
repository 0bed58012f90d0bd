package com.ellalix.learner.model;

/**
 * A quiz-competition winner: one score row of the competition's leaderboard.
 */
public class WinnerUser extends LeaderboardDataModel {
}
