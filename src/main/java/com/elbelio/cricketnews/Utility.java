package com.elbelio.cricketnews;

/**
 * Maps a feed name to the colour resource ID that list text and backgrounds use.
 */
public class Utility {
	public static int chooseColor(String linkName) {
		int color = 0;
		// The case labels must match the LinkRecords names exactly, spelling included.
		switch(linkName) {
		case "All News":  color =R.color.all_news;
           break;
        case "Pakistan News":  color=R.color.pakistan;
           break;
        case "India News": color=R.color.india; 
           break;
        case "Srilanka News":  color=R.color.srilanka;
           break;
        case "Bangladesh News": color=R.color.bangladesh;
           break;
        case "Australia News": color=R.color.australia;
           break;
        case "England News": color=R.color.england;
           break;
        case "New Zealand News": color=R.color.newzealand;
           break;
        case "South Africa News": color=R.color.southafrica;
           break;
        case "West Indies News": color=R.color.westindies;
           break;
        case "Zimbabawe News": color=R.color.zimbabawe;
           break;
        case "Live Scores": color=R.color.live_scores;
           break;
        case "Indian Premier League": color=R.color.ipl;
           break;
        case "Women's ICC championship": color=R.color.womenicc;
           break;
        case "County Cricket":color=R.color.countycricket;
           break;
		}
		// Any name without a case leaves 0, which is not a resource ID, so callers that pass the
		// result to getColor need a listed name.
		return color;
	}
}
