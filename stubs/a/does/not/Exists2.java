package a.does.not;

/**
 * Stand-in for the packer's placeholder class; it is named only behind a branch that never runs
 * and is never loaded.
 */
public class Exists2 {
}
