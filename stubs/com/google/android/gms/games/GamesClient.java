/*
 * Stand-in for Google Play game services' GamesClient: that library can't be had here and a game's
 * server is not rebuilt. It keeps each leaderboard's highest submitted score in memory and builds
 * the Intent that would open that leaderboard's screen.
 */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class GamesClient {

    private final Map<String, Long> bestScores = new HashMap<String, Long>();

    public void submitScore(String leaderboardId, long score) {
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARD");
        intent.putExtra("leaderboardId", leaderboardId);
        Long best = bestScores.get(leaderboardId);
        if (best != null) {
            intent.putExtra("score", best.longValue());
        }
        return intent;
    }
}
