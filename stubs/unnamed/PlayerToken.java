// Stand-in for a media3 type that its load control is handed (the media engine is a device here,
// see ExoPlayerAdapter); the stand-in player hands none, so it carries nothing.
package unnamed;

public class PlayerToken {
}
