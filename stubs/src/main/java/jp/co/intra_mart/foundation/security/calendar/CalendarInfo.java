package jp.co.intra_mart.foundation.security.calendar;

public class CalendarInfo {


}
