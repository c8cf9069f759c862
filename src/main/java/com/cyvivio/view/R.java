package com.cyvivio.view;

public final class R {
    private R() {

    }

    public final static class string {
        private  string() {

        }

        public final static int app_name = 2131689511;
    }

    public final static class id {
        private id() {

        }

        public final static int forward = 2131296429;
        public final static int reverse = 2131296667;
    }

    public final static class styleable {
        private styleable() {

        }

        public final static int RoundProgressBar_rpb_autoStart = 0;
        public final static int RoundProgressBar_rpb_centerBackgroundColor = 1;
        public final static int RoundProgressBar_rpb_centerText = 2;
        public final static int RoundProgressBar_rpb_centerTextColor = 3;
        public final static int RoundProgressBar_rpb_centerTextSize = 4;
        public final static int RoundProgressBar_rpb_countDownTimeInMillis = 5;
        public final static int RoundProgressBar_rpb_drawOutsideWrapper = 6;
        public final static int RoundProgressBar_rpb_outsideWrapperColor = 7;
        public final static int RoundProgressBar_rpb_progressDirection = 8;
        public final static int RoundProgressBar_rpb_supportEndToStart = 9;
        public final static int RoundProgressBar_rpb_sweepStartAngle = 10;
        public final static int RoundProgressBar_rpb_sweepStrokeColor = 11;
        public final static int RoundProgressBar_rpb_sweepStrokeWidth = 12;
        public final static int[] RoundProgressBar = new int[] {
                2130969086,
                2130969087,
                2130969088,
                2130969089,
                2130969090,
                2130969091,
                2130969092,
                2130969093,
                2130969094,
                2130969095,
                2130969096,
                2130969097,
                2130969098};
    }

    public final static class attr {
        private attr() {

        }

        public final static int rpb_autoStart = 2130969086;
        public final static int rpb_centerBackgroundColor = 2130969087;
        public final static int rpb_centerText = 2130969088;
        public final static int rpb_centerTextColor = 2130969089;
        public final static int rpb_centerTextSize = 2130969090;
        public final static int rpb_countDownTimeInMillis = 2130969091;
        public final static int rpb_drawOutsideWrapper = 2130969092;
        public final static int rpb_outsideWrapperColor = 2130969093;
        public final static int rpb_progressDirection = 2130969094;
        public final static int rpb_supportEndToStart = 2130969095;
        public final static int rpb_sweepStartAngle = 2130969096;
        public final static int rpb_sweepStrokeColor = 2130969097;
        public final static int rpb_sweepStrokeWidth = 2130969098;
    }
}
