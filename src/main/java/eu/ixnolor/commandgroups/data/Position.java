package eu.ixnolor.commandgroups.data;

/**
 * A block position in whole numbers, as a CommandGroup keeps it. Equal by coordinates, so a fresh
 * Position finds a stored one.
 */
public class Position {

    private int x;
    private int y;
    private int z;

    public Position(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof Position)) return false;
        Position p = (Position) o;
        return p.x == this.x && p.y == this.y && p.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.x * 31 + this.y) * 31 + this.z;
    }

    @Override
    public String toString() {
        return this.x + " " + this.y + " " + this.z;
    }

}
