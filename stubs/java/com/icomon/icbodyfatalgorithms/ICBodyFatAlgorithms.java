// Stand-in for the body-fat algorithms library (com.icomon.icbodyfatalgorithms), which no
// registry serves. It does not reproduce the vendor's algorithm: it computes each result from
// weight, height, age, sex and impedance with published formulas:
// - BMI = kg / m²; BMR by Mifflin-St Jeor (1990);
// - fat-free mass (FFM) by Sun et al. 2003 (NHANES III BIA equations), body fat = weight - FFM;
// - water = 73 % of FFM (hydration of fat-free mass); bone = 5 % of FFM (bone mineral);
//   protein = FFM - water - bone; muscle = FFM - bone;
// - skeletal muscle by Janssen et al. 2000;
// - subcutaneous fat = 0.7 of body fat, the ratio of the app's own standard bands for the two;
// - visceral fat level: a simple estimate rising with BMI and age (not a clinical equation);
// - body age: the age at which Mifflin-St Jeor predicts the FFM-based BMR (Katch-McArdle),
//   at most 10 years from the real age.
// Without an impedance only BMI and BMR are computed and body age is the real age.
package com.icomon.icbodyfatalgorithms;

public class ICBodyFatAlgorithms {

    public static ICBodyFatAlgorithmsResult calc(ICBodyFatAlgorithmsParams params) {
        ICBodyFatAlgorithmsResult result = new ICBodyFatAlgorithmsResult();
        boolean male = params.sex == ICBodyFatAlgorithmsSex.Male;
        double w = params.weight;
        double h = params.height;
        double metres = h / 100.0;
        double bmi = h > 0 ? w / (metres * metres) : 0;
        double mifflin = 10 * w + 6.25 * h - 5 * params.age + (male ? 5 : -161);
        result.bmi = round1(bmi);
        result.bmr = (int) Math.round(mifflin);
        result.age = params.age;
        if (params.imp1 <= 0 || h <= 0 || w <= 0) {
            return result;
        }
        double r = params.imp1;
        double hr = h * h / r;
        double ffm = male
                ? -10.68 + 0.65 * hr + 0.26 * w + 0.02 * r
                : -9.53 + 0.69 * hr + 0.17 * w + 0.02 * r;
        ffm = Math.max(0, Math.min(w, ffm));
        double water = 0.73 * ffm;
        double bone = 0.05 * ffm;
        double smm = 0.401 * hr + (male ? 3.825 : 0) - 0.071 * params.age + 5.102;
        double bfr = 100 * (w - ffm) / w;
        result.bfr = round1(bfr);
        result.subcutfat = round1(0.7 * bfr);
        result.water = round1(100 * water / w);
        result.bone = round1(bone);
        result.protein = round1(100 * (ffm - water - bone) / w);
        result.muscle = round1(100 * (ffm - bone) / w);
        result.sm = round1(100 * smm / w);
        result.vfal = round1(Math.max(1, 0.5 * bmi + 0.1 * params.age - (male ? 6.5 : 8.5)));
        double ffmBmr = 370 + 21.6 * ffm;
        double bodyAge = params.age + (mifflin - ffmBmr) / 5;
        result.age = (int) Math.round(Math.max(params.age - 10, Math.min(params.age + 10, bodyAge)));
        return result;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
