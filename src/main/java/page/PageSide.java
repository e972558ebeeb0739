package page;

/**
 * Which way a page turns.
 */
public enum PageSide { LEFT_TO_RIGHT, RIGHT_TO_LEFT, LEFT, RIGHT }
