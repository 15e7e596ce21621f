/*
 * Part of the backend replacement (see BackendServer): each module answers the paths of one area.
 */
package com.sydavel.fbb.backend;

public interface Routes {
    /** The modules the server registers, one per area of the app. */
    Routes[] MODULES = {
            new AccountRoutes(),
            new RegionRoutes(),
            new UploadRoutes(),
            new HomeRoutes(),
            new PreCheckRoutes(),
            new PartnerRoutes(),
            new FaceSignRoutes(),
            new CollectionRoutes(),
            new GpsLoanRoutes(),
            new OrderRoutes(),
            new OrderQueryRoutes(),
            new ContractRoutes(),
    };

    void register(BackendServer server);
}
