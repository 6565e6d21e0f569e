/*
 * Keeps the user count on the model itself, so every part that shares a model shares its count.
 */
package app.resources3.data;

import app.resources3.target.ItemTarget;

/**
 * Joins the parts of a face on the watch to a model's live values. Previews (the other targets)
 * show sample values and don't join.
 */
public class HealthService {

    public static void register(HealthModel model, ItemTarget target) {
        // Post-increment: the count goes from 0 to 1, and connect runs only for the first NORMAL
        // user.
        if (target == ItemTarget.NORMAL && model.users++ == 0) {
            model.connect();
        }
    }

    public static void unregister(HealthModel model, ItemTarget target) {
        // The guard keeps the count from going below zero; disconnect runs when it drops from 1 to
        // 0.
        if (target == ItemTarget.NORMAL && model.users > 0 && --model.users == 0) {
            model.disconnect();
        }
    }
}
