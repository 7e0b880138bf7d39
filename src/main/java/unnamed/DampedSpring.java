package unnamed;

/**
 * Fields are used as given. With dampingRatio below 1, angularFrequency must not be 0, because the
 * underdamped branch divides by sqrtPart.
 */
public final class DampedSpring {
    public float restPosition;
    public double angularFrequency;
    public float dampingRatio;

    // Advances the spring by deltaMillis from the given position and velocity. The new position
    // and velocity are returned as raw float bits in one long: position in the high 32 bits,
    // velocity in the low 32 bits.
    public long step(float currentPos, float currentVel, long deltaMillis) {
        // Closed-form solution of the over, critically and under damped cases relative to the
        // rest position, which is added back at the end.
        float disp = currentPos - restPosition;
        // Milliseconds to seconds, e.g. 16 ms gives 0.016.
        double deltaT = deltaMillis / 1000.0;
        double dampingRatioSq = (double) dampingRatio * dampingRatio;
        double k = angularFrequency;
        double normalPos;
        double normalVel;
        // Overdamped: two real decay rates, rA and rB, both negative when angularFrequency is
        // positive.
        if (dampingRatio > 1.0f) {
            double sqrtPart = Math.sqrt(dampingRatioSq - 1.0) * k;
            double rA = -dampingRatio * k + sqrtPart;
            double rB = -dampingRatio * k - sqrtPart;
            double c2 = (rB * disp - currentVel) / (rB - rA);
            double c1 = disp - c2;
            double e1 = c1 * Math.exp(rB * deltaT) + c2 * Math.exp(rA * deltaT);
            double vel = c1 * rB * Math.exp(rB * deltaT) + c2 * rA * Math.exp(rA * deltaT);
            normalPos = e1;
            normalVel = vel;
        } else if (dampingRatio == 1.0f) {
            double c1 = disp;
            double c2 = currentVel + k * disp;
            double pos = (c1 + c2 * deltaT) * Math.exp(-k * deltaT);
            double vel = (c1 + c2 * deltaT) * Math.exp(-k * deltaT) * -k + Math.exp(-k * deltaT) * c2;
            normalPos = pos;
            normalVel = vel;
        } else {
            double sqrtPart = Math.sqrt(1.0 - dampingRatioSq) * k;
            double c1 = disp;
            double c2 = (currentVel + dampingRatio * k * disp) * (1.0 / sqrtPart);
            double pos = (c1 * Math.cos(sqrtPart * deltaT) + c2 * Math.sin(sqrtPart * deltaT)) * Math.exp(-dampingRatio * k * deltaT);
            double vel = (-c1 * sqrtPart * Math.sin(sqrtPart * deltaT) + c2 * sqrtPart * Math.cos(sqrtPart * deltaT)) * Math.exp(-dampingRatio * k * deltaT) + -dampingRatio * k * pos;
            normalPos = pos;
            normalVel = vel;
        }
        float newPos = (float) (normalPos + restPosition);
        float newVel = (float) normalVel;
        // The mask stops a negative velocity's sign bits from overwriting the position in the high
        // half.
        return ((long) Float.floatToRawIntBits(newPos) << 32) | (Float.floatToRawIntBits(newVel) & 0xFFFFFFFFL);
    }
}
