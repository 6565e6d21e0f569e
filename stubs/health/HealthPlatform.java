/*
 * Stand-in for the watch's health app, which can't be had here: it holds the wearer's step count
 * and goal and the together challenge's values (the wearer's steps, the goal, the rival's steps
 * and the challenge status) and tells its observers when they change. A start or a test feeds it
 * the user's numbers. -1 means that the app has no value.
 */
package health;

import java.util.ArrayList;

public class HealthPlatform {

    public interface Observer {
        void onHealthDataChanged();
    }

    public static int steps = -1;
    public static int goal = -1;
    public static int togetherSteps = -1;
    public static int togetherGoal = -1;
    public static int rivalSteps = -1;
    public static String status = "";

    public static ArrayList<Observer> observers = new ArrayList<>();

    public static void addObserver(Observer observer) {
        observers.add(observer);
    }

    public static void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public static void setSteps(int steps, int goal) {
        HealthPlatform.steps = steps;
        HealthPlatform.goal = goal;
        notifyObservers();
    }

    public static void setTogether(int steps, int goal, int rivalSteps, String status) {
        togetherSteps = steps;
        togetherGoal = goal;
        HealthPlatform.rivalSteps = rivalSteps;
        HealthPlatform.status = status;
        notifyObservers();
    }

    public static void notifyObservers() {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onHealthDataChanged();
        }
    }
}
