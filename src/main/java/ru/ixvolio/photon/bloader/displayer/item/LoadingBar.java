/*
 * Empty class with no fields or methods.
 */
package ru.ixvolio.photon.bloader.displayer.item;

public class LoadingBar {
}
