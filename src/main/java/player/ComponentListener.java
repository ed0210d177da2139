/*
 * Links a listener to the player it reports to, fixed at construction.
 */
package player;

public final class ComponentListener {
    public final Player player;

    public ComponentListener(Player player) {
        this.player = player;
    }
}
