package cz.velnenor.sypovyr.config;

import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Configuration of data repository
 * 
 * Using JPA
 * 
 */
@EnableJpaRepositories
class RepoConfig {

}
