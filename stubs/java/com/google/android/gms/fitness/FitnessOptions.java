// Stand-in for Google Play services (play-services-fitness), which no registry serves: the fitness
// data access an app asks for. The app only declares a field of this type.
package com.google.android.gms.fitness;

public class FitnessOptions {
}
