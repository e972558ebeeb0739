package page;

/**
 * Which way a page turns.
 */
public enum PageDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT, LEFT, RIGHT }
