/*
 * Declares the club-activity queries as Observables: a filtered, paged club list and one
 * activity's detail by its id.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.ClubDetailResult;
import com.welrevan.wyt.cgi.data.ClubResult;

import io.reactivex.Observable;

public interface ActivityDataSource {

    Observable<ClubResult> getClub(String queryType, String startTime, String endTime, String keyword, String pageSize, String currentPage, String branchId);

    Observable<ClubDetailResult> getClubDetail(String healthClubActivityId);
}
