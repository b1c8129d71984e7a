/*
 * Single-valued enum of app modes; APP is its only constant.
 */
package app.ralrovel.frames;

public enum AppMode {

    APP
}
